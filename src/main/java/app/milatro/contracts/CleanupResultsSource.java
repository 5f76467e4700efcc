package app.milatro.contracts;

import app.threat.model.BatteryLevel;
import app.threat.model.cleanup.CleanupCategory;

public interface CleanupResultsSource {
    /**
     * The summary is typed BatteryLevel, unlike the four CleanupCategory results below.
     */
    BatteryLevel getJunkSummary();

    CleanupCategory getCacheResult();

    CleanupCategory getResidualResult();

    CleanupCategory getTemporaryResult();

    CleanupCategory getSystemResult();
}
