/*
 * Contract returning one BatteryLevel and four CleanupCategory values, each read synchronously
 * without any reactive wrapper.
 */
package app.milatro.contracts;

import app.threat.model.BatteryLevel;
import app.threat.model.cleanup.CleanupCategory;

public interface CleanupResultsSource {
    BatteryLevel getDeviceHealth();

    CleanupCategory getThreatsState();

    CleanupCategory getCpuState();

    CleanupCategory getBatteryState();

    CleanupCategory getMemoryState();
}
