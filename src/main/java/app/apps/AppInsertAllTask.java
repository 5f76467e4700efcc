package app.apps;

import java.util.List;
import java.util.concurrent.Callable;

public class AppInsertAllTask extends Object implements Callable<Void> {
    public final AppEntityDaoImpl dao;
    public final List<AppEntity> apps;

    public AppInsertAllTask(AppEntityDaoImpl dao, List apps) {
        super();
		this.dao = dao;
		this.apps = apps;
    }

    public Void call() {
        this.dao.database.beginTransaction();
        // An empty list still passes through all three transaction calls; setTransactionSuccessful()
        // is reached only if insert() returns normally.
        try {
            this.dao.insertionAdapter.insert(this.apps);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
