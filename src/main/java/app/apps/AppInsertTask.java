package app.apps;

import java.util.concurrent.Callable;

public class AppInsertTask extends Object implements Callable<Void> {
    public final AppDatabase2 database;
    public final App2 app;

    public AppInsertTask(AppDatabase2 database, App2 app) {
        super();
        this.database = database;
        this.app = app;
    }

	public Void call() {
		this.database.database.c();
        // g() sits in finally so it always follows c(), even when the insert throws; l() runs only
        // on success.
        try {
            this.database.insertionAdapter.f(this.app);
            this.database.database.l();
            return null;
        } finally {
            this.database.database.g();
        }
	}
}
