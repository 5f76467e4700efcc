/*
 * Finds a worker's creator by comparing the requested class name with the keys of the injected
 * map. The matching creator then builds the worker from the given context and parameters.
 */
package app.notify2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * WorkManager's factory: builds each worker through the WorkerCreator bound to its class.
 */
public final class AppWorkerFactory extends WorkerFactory {
    public final Map<Class<? extends ListenableWorker>, Provider<WorkerCreator<?>>> workerCreators;

    public AppWorkerFactory(Map<Class<? extends ListenableWorker>, Provider<WorkerCreator<?>>> workerCreators) {
        this.workerCreators = workerCreators;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // A linear scan comparing Class.getName() with workerClassName. The first equal key wins,
        // and the Provider is called again on every match, so creators are not cached here.
        for (Map.Entry<Class<? extends ListenableWorker>, Provider<WorkerCreator<?>>> entry : workerCreators.entrySet()) {
            if (entry.getKey().getName().equals(workerClassName)) {
                return entry.getValue().get().createWorker(appContext, workerParameters);
            }
        }
        // A worker without a creator is left to WorkManager's default factory.
        return null;
    }
}
