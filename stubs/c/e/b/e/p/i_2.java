// Stands for gms Task (com.google.android.gms.tasks.Task): n = isSuccessful.
package c.e.b.e.p;

import com.google.android.gms.tasks.Task;

public abstract class i_2<TResult> extends Task<TResult> {

    public final boolean n() {
        return isSuccessful();
    }
}
