// Obfuscated name of androidx.room.RoomSQLiteQuery; hands on to one.
package g.u;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

// c is acquire, j is bindString, k is release, e is the SQL text.
public final class i_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;
    public final String e;

    private i_2(RoomSQLiteQuery query, String sql) {
        this.query = query;
        this.e = sql;
    }

    public static i_2 c(String sql, int argumentCount) {
        return new i_2(RoomSQLiteQuery.acquire(sql, argumentCount), sql);
    }

    public void j(int index, String value) {
        query.bindString(index, value);
    }

    public void k() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
