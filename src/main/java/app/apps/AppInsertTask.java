package app.apps;

import java.util.concurrent.Callable;

public class AppInsertTask extends Object implements Callable<Void> {
    public final AppEntityDaoImpl dao;
    public final AppEntity app;

    public AppInsertTask(AppEntityDaoImpl dao, AppEntity app) {
        super();
        this.dao = dao;
        this.app = app;
    }

	public Void call() {
		this.dao.database.beginTransaction();
        // endTransaction() sits in finally so it always follows beginTransaction(), even when the
        // insert throws; setTransactionSuccessful() runs only on success.
        try {
            this.dao.insertionAdapter.insert(this.app);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
	}
}
