/*
 * Contract for applying a BatteryMode, and the call returns nothing.
 */
package app.milatro.contracts;

import com.teltator.security.antivirus.milatro.domain.models.BatteryMode;

public interface BatteryModeSetter {
    void setBatteryMode(BatteryMode batteryMode);
}
