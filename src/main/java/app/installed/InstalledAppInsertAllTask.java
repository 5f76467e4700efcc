package app.installed;

import java.util.List;
import java.util.concurrent.Callable;

public class InstalledAppInsertAllTask extends Object implements Callable<Void> {
    public final InstalledAppEntityDaoImpl dao;
    public final List<InstalledApp> apps;

    public InstalledAppInsertAllTask(InstalledAppEntityDaoImpl dao, List apps) {
        super();
		this.dao = dao;
		this.apps = apps;
    }

    public Void call() {
        this.dao.database.beginTransaction();
        // endTransaction() in finally always follows beginTransaction(), even if insert() throws. An
        // empty list still runs all three; setTransactionSuccessful() only on success.
        try {
            this.dao.insertionAdapter.insert(this.apps);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
