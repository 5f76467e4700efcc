// Stands for gms OnFailureListener (com.google.android.gms.tasks.OnFailureListener): b = onFailure.
package c.e.b.e.p;

import com.google.android.gms.tasks.OnFailureListener;

public interface e_2 extends OnFailureListener {
    void b(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        b(exception);
    }
}
