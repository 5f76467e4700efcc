package app.apps;

import java.util.List;
import java.util.concurrent.Callable;

public class AppInsertAllTask extends Object implements Callable<Void> {
    public final AppEntityDaoImpl database;
    public final List<AppEntity> apps;

    public AppInsertAllTask(AppEntityDaoImpl database, List apps) {
        super();
		this.database = database;
		this.apps = apps;
    }

    public Void call() {
        this.database.database.beginTransaction();
        // An empty list still passes through all three transaction calls; setTransactionSuccessful()
        // is reached only if insert() returns normally.
        try {
            this.database.insertionAdapter.insert(this.apps);
            this.database.database.setTransactionSuccessful();
            return null;
        } finally {
            this.database.database.endTransaction();
        }
    }
}
