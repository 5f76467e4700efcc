package app.monitor;

import app.milatro.contracts.BatteryModeSetter;
import app.prefs.BatteryPrefs;
import com.teltator.security.antivirus.milatro.domain.models.BatteryMode;

public final class BatteryScanner implements BatteryModeSetter {
  public final BatteryPrefs batteryPrefs;

  public BatteryScanner(BatteryPrefs batteryPrefs) {
    this.batteryPrefs = batteryPrefs;
  }

  @Override
  public void setBatteryMode(BatteryMode mode) {
    final BatteryPrefs prefs = this.batteryPrefs;
    prefs.timePrefs.put("BATTERY_SCAN_TIME", System.currentTimeMillis());
    final String modeJson = prefs.gson.toJson(mode);
    prefs.put("BATTERY_MODE", modeJson);
  }
}
