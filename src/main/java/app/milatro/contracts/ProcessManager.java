package app.milatro.contracts;

import app.threat.model.Threat;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ProcessManager {
    Completable killProcesses(List<Threat> list);

    void refresh();

    /**
     * Killing takes the threat list that getRunningProcesses yields.
     */
    Single<List<Threat>> getRunningProcesses();

    // The threats result screen stamps the finished scan as clearThreats.
    default void clearThreats() {
        refresh();
    }
}
