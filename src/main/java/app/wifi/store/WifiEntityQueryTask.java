/*
 * Callable that runs a prepared SSID query against the Room database and returns the first row as
 * a WifiEntity. When no row comes back it throws EmptyResultSetException instead.
 * WifiRepositoryImpl passes it to RxRoom.createSingle, so the query runs when the Single is
 * subscribed to. An empty result then reaches subscribers as an error rather than a null value.
 */
package app.wifi.store;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public class WifiEntityQueryTask implements Callable<WifiEntity> {

    public final WifiEntityDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public WifiEntityQueryTask(WifiEntityDaoImpl wifiEntityDaoImpl, RoomSQLiteQuery statement) {
        this.dao = wifiEntityDaoImpl;
        this.statement = statement;
    }

    // Releases the query once this task is no longer referenced.
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public WifiEntity call() {
        RoomDatabase database = this.dao.database;
        RoomSQLiteQuery query = this.statement;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Throws if the result set has no ssid column.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "ssid");
            WifiEntity wifiEntity = null;
            // Only the first row is read, and any further matching rows are ignored.
            if (cursor.moveToFirst()) {
                String string = cursor.getString(columnIndexOrThrow);
                wifiEntity = new WifiEntity(string);
            }
            if (wifiEntity != null) {
                return wifiEntity;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Query returned empty result set: ");
            // The failing SQL is added to the message to show which lookup came back empty.
            sb.append(query.getSql());
            throw new EmptyResultSetException(sb.toString());
        } finally {
            // The cursor is closed on both the success path and the thrown-exception path.
            cursor.close();
        }
    }
}
