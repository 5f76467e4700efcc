package app.apps;

import java.util.concurrent.Callable;

public class AppInsertTask extends Object implements Callable<Void> {
    public final AppEntityDaoImpl database;
    public final AppEntity app;

    public AppInsertTask(AppEntityDaoImpl database, AppEntity app) {
        super();
        this.database = database;
        this.app = app;
    }

	public Void call() {
		this.database.database.beginTransaction();
        // endTransaction() sits in finally so it always follows beginTransaction(), even when the
        // insert throws; setTransactionSuccessful() runs only on success.
        try {
            this.database.insertionAdapter.insert(this.app);
            this.database.database.setTransactionSuccessful();
            return null;
        } finally {
            this.database.database.endTransaction();
        }
	}
}
