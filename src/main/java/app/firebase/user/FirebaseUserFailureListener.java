/*
 * Logs a failed Firebase user write and then enqueues the worker's work request with WorkManager,
 * so the upload runs again as a new work item.
 */
package app.firebase.user;

import android.util.Log;

import androidx.work.WorkManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.teltator.security.antivirus.milatro.data.local.workers.FirebaseWorker;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseUserFailureListener implements OnFailureListener {
    public final FirebaseWorker worker;

    public FirebaseUserFailureListener(FirebaseWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        Log.d("LOG_DEBUG", "addFirebaseUser: failure");
        FirebaseWorker worker = this.worker;
        // WorkManager is looked up from the worker's application context, so the enqueue does not
        // depend on the caller's context.
        WorkManager workManager = WorkManager.getInstance(worker.getApplicationContext());
        workManager.enqueue(worker.workRequestProvider.getValue());
    }
}
