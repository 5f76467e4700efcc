// Obfuscated name of androidx.room.EntityInsertionAdapter; extends it.
package g.u;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import g.w.a.f.f_2;

// b() is createQuery(), d(statement, entity) is bind(...), e(entities) and f(entity) are insert(...).
public abstract class c_2<T> extends EntityInsertionAdapter<T> {
    public c_2(g_2 database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(f_2 statement, T entity);

    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        d(new f_2(statement), entity);
    }

    public final void e(Iterable<? extends T> entities) {
        insert(entities);
    }

    public final void f(T entity) {
        insert(entity);
    }
}
