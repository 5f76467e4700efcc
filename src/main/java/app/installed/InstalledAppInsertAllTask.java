package app.installed;

import java.util.List;
import java.util.concurrent.Callable;

public class InstalledAppInsertAllTask extends Object implements Callable<Void> {
    public final InstalledAppDatabase2 database;
    public final List<InstalledApp> apps;

    public InstalledAppInsertAllTask(InstalledAppDatabase2 database, List apps) {
        super();
		this.database = database;
		this.apps = apps;
    }

    public Void call() {
        this.database.database.c();
        // g() in finally always follows c(), even if e() throws. An empty list still runs all
        // three; l() only on success.
        try {
            this.database.insertionAdapter.e(this.apps);
            this.database.database.l();
            return null;
        } finally {
            this.database.database.g();
        }
    }
}
