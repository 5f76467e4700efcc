package app.monitor;

import app.milatro.contracts.Cancellable;
import app.prefs.ScanTimePrefs;

public final class MemoryScanner implements Cancellable {
  public final ScanTimePrefs memoryPrefs;

  public MemoryScanner(ScanTimePrefs memoryPrefs) {
    this.memoryPrefs = memoryPrefs;
  }

  @Override
  public void saveScanTime() {
    this.memoryPrefs.timePrefs.put("MEMORY_SCAN_TIME", System.currentTimeMillis());
  }
}
