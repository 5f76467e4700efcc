package app.prefs;

import android.content.Context;

import app.notify.RemoteSettings;

public final class CpuPrefs extends BasePrefs {
  public final TimePrefs timePrefs;

  public CpuPrefs(TimePrefs timePrefs, Context context) {
    super(context);

    this.timePrefs = timePrefs;
  }

  public final boolean isScanDue() {
    final Number number = this.timePrefs.getLongPref("CPU_SCAN_TIME");

    boolean due = true;

    if (number != null) {
      final long scanTime = number.longValue();
      due = ( (System.currentTimeMillis() - scanTime) >= RemoteSettings.scanIntervalCpuMillis);
    }

    return due;
  }
}
