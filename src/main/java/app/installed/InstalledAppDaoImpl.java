package app.installed;

import g.u.i_2;
import g.u.j_2;

import i.c.l_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InstalledAppDaoImpl extends Object implements InstalledAppDao {
    public final InstalledAppSchema database;

    public InstalledAppDaoImpl(InstalledAppSchema database) {
        super();
        Intrinsics.checkNotNullParameter(database, "appDao");
        this.database = database;
    }
    
    public i.c.a insertAll(List apps) {
        Intrinsics.checkNotNullParameter(apps, "apps");
        // This cast throws ClassCastException unless the schema is an InstalledAppDatabase2.
        InstalledAppDatabase2 appDatabase = (InstalledAppDatabase2)this.database;
        InstalledAppInsertAllTask task = new InstalledAppInsertAllTask(appDatabase, apps);
		return new i.c.u.e.a.b(task);
    }

	public l_2<List<InstalledApp>> getAll() {
        InstalledAppDatabase2 appDatabase = (InstalledAppDatabase2)this.database;
        // Each getAll builds its own statement and task, so returned values never share a
        // statement.
        i_2 statement = i_2.c("SELECT * FROM installed_apps", 0);
		return j_2.a(new InstalledAppQueryTask(appDatabase, statement));
	}
}
