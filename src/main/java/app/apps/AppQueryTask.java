/*
 * Runs a prepared Room query on an AppEntityDaoImpl's database and maps each result row to an
 * AppEntity, holding the statement until finalize() releases it.
 */
package app.apps;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AppQueryTask extends Object implements Callable<List<AppEntity>> {
    public final AppEntityDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public AppQueryTask(AppEntityDaoImpl dao, RoomSQLiteQuery statement) {
        super();
		this.dao = dao;
		this.statement = statement;
    }

    public List<AppEntity> call() {
        final Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Indexes are looked up by column name once before the loop, so table column order
            // does not matter; a missing column throws IllegalArgumentException before any row is
            // read.
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Presized to the row count; a query with no rows yields an empty list, never null.
            final ArrayList<AppEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
				final String name = cursor.getString(nameIndex);
                final String packageName = cursor.getString(packageNameIndex);
                final int id = cursor.getInt(idIndex);
				list.add(new AppEntity(name, packageName, id));
            }
            return list;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or row read throws.
            cursor.close();
        }
    }

	/**
	 * Called by the garbage collector, not by call(), to give the statement back to Room's pool.
	 */
	public void finalize() {
        this.statement.release();
    }
}
