package app.installed;

import java.util.List;
import java.util.concurrent.Callable;

public class InstalledAppInsertAllTask extends Object implements Callable<Void> {
    public final InstalledAppEntityDaoImpl database;
    public final List<InstalledApp> apps;

    public InstalledAppInsertAllTask(InstalledAppEntityDaoImpl database, List apps) {
        super();
		this.database = database;
		this.apps = apps;
    }

    public Void call() {
        this.database.database.beginTransaction();
        // endTransaction() in finally always follows beginTransaction(), even if insert() throws. An
        // empty list still runs all three; setTransactionSuccessful() only on success.
        try {
            this.database.insertionAdapter.insert(this.apps);
            this.database.database.setTransactionSuccessful();
            return null;
        } finally {
            this.database.database.endTransaction();
        }
    }
}
