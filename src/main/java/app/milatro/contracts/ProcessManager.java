package app.milatro.contracts;

import app.threat.model.Threat;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ProcessManager {
    Completable trustThreats(List<Threat> list);

    void saveScanTime();

    /**
     * Trusting takes the threat list that getFoundThreats yields.
     */
    Single<List<Threat>> getFoundThreats();
}
