package app.milatro.contracts;

import app.threat.model.Threat;

import io.reactivex.Completable;

public interface ScanLauncher {
    /**
     * Returns a Completable for the launch rather than a result.
     */
    Completable launch(Threat threat);

    // TrustClickListener trusts a threat through trustThreat.
    default Completable trustThreat(Threat threat) {
        return launch(threat);
    }
}
