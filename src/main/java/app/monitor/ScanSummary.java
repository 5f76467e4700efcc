package app.monitor;

import app.milatro.contracts.CleanupResultsSource;
import app.notify.RemoteSettings;
import app.prefs.BatteryPrefs;
import app.prefs.CpuPrefs;
import app.prefs.ScanTimePrefs;
import app.prefs.ThreatPrefs;
import app.threat.model.BatteryLevel;
import app.threat.model.cleanup.CleanupCategory;
import com.teltator.security.antivirus.milatro.R;

public final class ScanSummary implements CleanupResultsSource {
  public final ThreatPrefs threatsPrefs;
  public final ScanTimePrefs memoryPrefs;
  public final CpuPrefs cpuPrefs;
  public final BatteryPrefs batteryPrefs;

  public ScanSummary(ThreatPrefs threatsPrefs, ScanTimePrefs memoryPrefs, CpuPrefs cpuPrefs,
      BatteryPrefs batteryPrefs) {
    this.threatsPrefs = threatsPrefs;
    this.memoryPrefs = memoryPrefs;
    this.cpuPrefs = cpuPrefs;
    this.batteryPrefs = batteryPrefs;
  }

  @Override
  public BatteryLevel getDeviceHealth() {
    int completedScan = 0;
    CleanupCategory[] cleanupCategories = {
        getThreatsState(), getMemoryState(), getCpuState(), getBatteryState()
    };

    for (CleanupCategory category : cleanupCategories) {
      if (category instanceof CleanupCategory.HomeItemLoaded) {
        completedScan++;
      }
    }

    switch (completedScan) {
      case 0: {
        return new BatteryLevel.ZeroLevel(20);
      }
      case 1: {
        return new BatteryLevel.Low(35);
      }
      case 2: {
        return new BatteryLevel.Medium(50);
      }
      case 3: {
        return new BatteryLevel.High(80);
      }
      case 4: {
        return new BatteryLevel.Full(100);
      }
      default: {
        return new BatteryLevel.Full(100);
      }
    }
  }

  @Override
  public CleanupCategory getThreatsState() {
    final Number number = this.threatsPrefs.timePrefs.getLongPref("THREATS_SCAN_TIME");

    boolean due = true;

    if (number != null) {
      final long scanTime = number.longValue();
      due = ( (System.currentTimeMillis() - scanTime) >= RemoteSettings.scanIntervalThreatsMillis);
    }

    if (due) {
      return new CleanupCategory.Actionable(R.string.threats_found);
    }

    return new CleanupCategory.HomeItemLoaded(R.string.removed);
  }

  @Override
  public CleanupCategory getMemoryState() {
    final Number number = this.memoryPrefs.timePrefs.getLongPref("MEMORY_SCAN_TIME");

    boolean due = true;

    if (number != null) {
      final long scanTime = number.longValue();
      due = ( (System.currentTimeMillis() - scanTime) >= RemoteSettings.scanIntervalMemoryMillis);
    }

    if (due) {
      return new CleanupCategory.Actionable(R.string.can_be_cleaned);
    }

    return new CleanupCategory.HomeItemLoaded(R.string.all_cleaned);
  }

  @Override
  public CleanupCategory getCpuState() {
    if (this.cpuPrefs.isScanDue()) {
      return new CleanupCategory.Actionable(R.string.can_be_boosted);
    }

    return new CleanupCategory.HomeItemLoaded(R.string.boosted);
  }

  @Override
  public CleanupCategory getBatteryState() {
    if (this.batteryPrefs.isScanDue()) {
      return new CleanupCategory.Actionable(R.string.can_be_optimized);
    }

    return new CleanupCategory.HomeItemLoaded(R.string.optimized);
  }
}
