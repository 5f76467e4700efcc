package app.milatro.contracts;

import app.threat.model.ConnectionState;

public interface ScanSummarySource {
    /**
     * Returns the summary directly, not wrapped in l_2.
     */
    ConnectionState getScanSummary();
}
