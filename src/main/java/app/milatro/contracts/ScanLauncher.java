package app.milatro.contracts;

import app.threat.model.Threat;

import io.reactivex.Completable;

public interface ScanLauncher {
    /**
     * Returns a Completable for storing the trusted app rather than a result.
     */
    Completable trustThreat(Threat threat);
}
