// Stands for gms OnCompleteListener (com.google.android.gms.tasks.OnCompleteListener): a = onComplete.
package c.e.b.e.p;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d<TResult> extends OnCompleteListener<TResult> {
    void a(i_2<TResult> task);

    @Override
    default void onComplete(Task<TResult> task) {
        a(task instanceof i_2 ? (i_2<TResult>) task : new f0<>(task));
    }
}
