package app.prefs;

import android.content.Context;

import app.notify.RemoteSettings;

import com.google.gson.Gson;

public final class BatteryPrefs extends BasePrefs {
  public final Gson gson;
  public final TimePrefs timePrefs;

  public BatteryPrefs(Gson gson, TimePrefs timePrefs, Context context) {
    super(context);

    this.gson = gson;
    this.timePrefs = timePrefs;
  }

  public final boolean isScanDue() {
    final Number number = this.timePrefs.getLongPref("BATTERY_SCAN_TIME");

    boolean due = true;

    if (number != null) {
      final long scanTime = number.longValue();
      due = ( (System.currentTimeMillis() - scanTime) >= RemoteSettings.scanIntervalBatteryMillis);
    }

    return due;
  }
}
