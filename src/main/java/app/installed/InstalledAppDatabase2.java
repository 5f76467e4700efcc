package app.installed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InstalledAppDatabase2 extends Object implements InstalledAppSchema {
    public final g.u.g_2 database;
    public final g.u.c_2<InstalledApp> insertionAdapter;

    public InstalledAppDatabase2(g.u.g_2 database) {
        super();
        this.database = database;
        this.insertionAdapter = new g.u.c_2(database) {
            public String b() {
                // OR REPLACE makes a row that clashes on a unique key replace the old row instead
                // of failing.
                return "INSERT OR REPLACE INTO `installed_apps` (`name`,`package_name`,`id`) VALUES (?,?,?)";
            }

            public void d(g.w.a.f.f_2 statement, Object value) {
                final InstalledApp app = (InstalledApp)value;
                
				String name = app.name;
                if (name == null) {
                    // Placeholders 1 to 3 follow the column order in b(); nulls use bindNull
                    // because bindString rejects null.
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, name);
                }
				String packageName = app.packageName;
                if (packageName == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, packageName);
                }
				
				statement.e.bindLong(3, app.id);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
