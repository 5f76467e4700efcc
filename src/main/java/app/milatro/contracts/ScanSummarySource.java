package app.milatro.contracts;

import app.threat.model.ConnectionState;

public interface ScanSummarySource {
    /**
     * Returns the summary directly, not wrapped in a Single.
     */
    ConnectionState getConnectionState();
}
