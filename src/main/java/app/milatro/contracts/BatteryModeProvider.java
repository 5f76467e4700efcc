/*
 * Contract for reading the current BatteryMode synchronously, without a reactive wrapper.
 */
package app.milatro.contracts;

import com.teltator.security.antivirus.milatro.domain.models.BatteryMode;

public interface BatteryModeProvider {
    BatteryMode getBatteryMode();
}
