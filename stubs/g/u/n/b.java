// Obfuscated name of androidx.room.util.DBUtil; b(...) is query(...).
package g.u.n;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

public final class b {
    private b() {
    }

    public static Cursor b(g.u.g_2 database, g.u.i_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query, maybeCopy, signal);
    }
}
