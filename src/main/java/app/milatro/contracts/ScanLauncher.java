package app.milatro.contracts;

import app.threat.model.Threat;

import i.c.a;

public interface ScanLauncher {
    /**
     * Returns an a value for the launch rather than a result.
     */
    a launch(Threat threat);

    // TrustClickListener trusts a threat through trustThreat.
    default a trustThreat(Threat threat) {
        return launch(threat);
    }
}
