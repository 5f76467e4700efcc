package app.apps;

import java.util.List;
import java.util.concurrent.Callable;

public class AppInsertAllTask extends Object implements Callable<Void> {
    public final AppDatabase2 database;
    public final List<App2> apps;

    public AppInsertAllTask(AppDatabase2 database, List apps) {
        super();
		this.database = database;
		this.apps = apps;
    }

    public Void call() {
        this.database.database.c();
        // An empty list still passes through c(), l() and g(); l() is reached only if e() returns
        // normally.
        try {
            this.database.insertionAdapter.e(this.apps);
            this.database.database.l();
            return null;
        } finally {
            this.database.database.g();
        }
    }
}
