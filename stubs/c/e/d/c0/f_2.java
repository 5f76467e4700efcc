// Stands for the setDefaultsAsync continuation of FirebaseRemoteConfig: a_4 ends the put task with no result.
package c.e.d.c0;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class f_2 {
    public static final SuccessContinuation<c.e.d.c0.r.f_2, Void> a_4 = container -> Tasks.forResult(null);

    private f_2() {
    }
}
