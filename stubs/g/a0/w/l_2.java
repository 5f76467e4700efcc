// Obfuscated name of androidx.work.impl.WorkManagerImpl; b is getInstance, a is enqueue.
package g.a0.w;

import android.content.Context;

import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

public final class l_2 {
    private final WorkManagerImpl workManager;

    private l_2(WorkManagerImpl workManager) {
        this.workManager = workManager;
    }

    public static l_2 b(Context context) {
        return new l_2(WorkManagerImpl.getInstance(context));
    }

    public Operation a(WorkRequest request) {
        return workManager.enqueue(request);
    }
}
