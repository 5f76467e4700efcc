package app.notify2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Implemented once for each ListenableWorker type T.
 */
public interface WorkerCreator<T extends ListenableWorker> {
    /** Creates a worker from the given appContext and params. */
    T createWorker(Context appContext, WorkerParameters params);
}
