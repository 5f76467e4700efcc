/*
 * Maps AppEntity to the apps table. Room's EntityInsertionAdapter, built on the database handed
 * in, prepares the INSERT from createQuery and calls bind to fill the placeholders for each entity
 * inserted.
 */
package app.apps;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppEntityDaoImpl extends Object implements AppSchema {
    public final RoomDatabase database;
    /**
     * One adapter per DAO; Room reuses its prepared statement across inserts.
     */
    public final EntityInsertionAdapter<AppEntity> insertionAdapter;

    public AppEntityDaoImpl(RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            public String createQuery() {
                // OR REPLACE makes a row that clashes on a unique key replace the old row instead
                // of failing.
                return "INSERT OR REPLACE INTO `apps` (`name`,`package_name`,`id`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, Object value) {
                // Any value that is not an AppEntity throws ClassCastException here.
                final AppEntity app = (AppEntity)value;
                
				String name = app.name;
                if (name == null) {
                    // Placeholders 1 to 3 follow the column order in createQuery(); nulls use bindNull
                    // because bindString rejects null.
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name);
                }
				String packageName = app.packageName;
                if (packageName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, packageName);
                }
				
				// id goes in as a long; an int widens with no loss, so -5 is stored as -5.
				statement.bindLong(3, app.id);
            }
        };
    }
}
