package app.monitor;

import app.milatro.contracts.Resettable;
import app.prefs.CpuPrefs;

public final class CpuScanner implements Resettable {
  public final CpuPrefs cpuPrefs;

  public CpuScanner(CpuPrefs cpuPrefs) {
    this.cpuPrefs = cpuPrefs;
  }

  @Override
  public void saveScanTime() {
    this.cpuPrefs.timePrefs.put("CPU_SCAN_TIME", System.currentTimeMillis());
  }
}
