// Stands for gms OnSuccessListener (com.google.android.gms.tasks.OnSuccessListener): a = onSuccess.
package c.e.b.e.p;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2<TResult> extends OnSuccessListener<TResult> {
    void a(TResult result);

    @Override
    default void onSuccess(TResult result) {
        a(result);
    }
}
