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
}
