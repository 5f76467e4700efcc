/*
 * Runs after a successful Firebase user write and records that outcome by storing true under
 * FIREBASE_USER_DATA_SAVED in the worker's user prefs.
 */
package app.firebase.user;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.teltator.security.antivirus.milatro.data.local.workers.FirebaseWorker;

public final class FirebaseUserSuccessListener<TResult> implements OnSuccessListener<Void> {
    public final FirebaseWorker worker;

    @Override
    public void onSuccess(Void result) {
        Log.d("LOG_DEBUG", "addFirebaseUser: success");
        FirebaseWorker worker = this.worker;
        worker.userPrefs.put("FIREBASE_USER_DATA_SAVED", Boolean.valueOf(true));
    }

    public FirebaseUserSuccessListener(FirebaseWorker worker) {
        this.worker = worker;
    }
}
