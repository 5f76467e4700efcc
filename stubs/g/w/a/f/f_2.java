// Obfuscated name of androidx.sqlite.db.framework.FrameworkSQLiteStatement; e is its statement.
package g.w.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement e;

    public f_2(SupportSQLiteStatement statement) {
        this.e = statement;
    }
}
