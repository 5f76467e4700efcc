// R8-merged static helpers (Room.databaseBuilder, CursorUtil.getColumnIndexOrThrow); hands on to them.
package g.i.b;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.util.CursorUtil;

import g.u.g_2;

public final class e_2 {
    private e_2() {
    }

    public static <T extends g_2> g_2.a<T> u(Context context, Class<T> klass, String name) {
        return new g_2.a<>(Room.databaseBuilder(context, klass, name));
    }

    public static int y(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
