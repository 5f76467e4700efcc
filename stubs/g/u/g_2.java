// Obfuscated name of androidx.room.RoomDatabase; extends it.
package g.u;

import androidx.room.RoomDatabase;

public abstract class g_2 extends RoomDatabase {
    // beginTransaction
    public void c() {
        beginTransaction();
    }

    // setTransactionSuccessful
    public void l() {
        setTransactionSuccessful();
    }

    // endTransaction
    public void g() {
        endTransaction();
    }

    // RoomDatabase.Builder (the code never names it); b() is build().
    public static final class a<T extends g_2> {
        private final RoomDatabase.Builder<T> builder;

        public a(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public T b() {
            return builder.build();
        }
    }
}
