package app.wifi.store;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import g.u.g_2;
import g.u.i_2;

import java.util.concurrent.Callable;

/**
 * Reads only the first matching row and maps it to a WifiEntity. Any later rows are ignored.
 */
public class WifiEntityQueryTask implements Callable<WifiEntity> {

    public final WifiEntityDaoImpl dao;
    public final i_2 statement;

    public WifiEntityQueryTask(WifiEntityDaoImpl wifiEntityDaoImpl, i_2 statement) {
        this.dao = wifiEntityDaoImpl;
        this.statement = statement;
    }

    // Releases the query once this task is no longer referenced.
    @Override
    public void finalize() {
        this.statement.k();
    }

    @Override
    public WifiEntity call() {
        g_2 database = this.dao.database;
        i_2 query = this.statement;
        Cursor cursor = g.u.n.b.b(database, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "ssid");
            WifiEntity wifiEntity = null;
            if (cursor.moveToFirst()) {
                String string = cursor.getString(columnIndexOrThrow);
                wifiEntity = new WifiEntity(string);
            }
            // An empty result never comes back as null. It throws instead, with the query text in
            // the message.
            if (wifiEntity != null) {
                return wifiEntity;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Query returned empty result set: ");
            sb.append(query.e);
            throw new g.u.b(sb.toString());
        } finally {
            // Runs on both the return path and the throw path.
            cursor.close();
        }
    }
}
