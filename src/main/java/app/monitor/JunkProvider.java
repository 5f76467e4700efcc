package app.monitor;

import app.milatro.contracts.MemoryAppInfoSource;
import app.memory.model.InstalledAppInfo;
import app.memory.model.MemoryCacheAppInfo;
import app.memory.model.MemoryResidualFilesAppInfo;
import app.memory.model.MemorySystemJunkAppInfo;
import app.memory.model.MemoryTemporaryFilesAppInfo;
import app.prefs.ScanTimePrefs;
import i.c.l_2;
import i.c.u.e.d.a;

import java.util.List;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class JunkProvider implements MemoryAppInfoSource {
  public final ScanTimePrefs memoryPrefs;

  public JunkProvider(ScanTimePrefs memoryPrefs) {
    this.memoryPrefs = memoryPrefs;
  }

  // Size picked at random from the range 20..200
  public static final int randomSize(JunkProvider provider) {
    return RangesKt.random(new IntRange(20, 200), Random.Default);
  }

  @Override
  public l_2<MemorySystemJunkAppInfo> getSystemJunkInfo(
      List<? extends InstalledAppInfo> allApps) {
    return new a<MemorySystemJunkAppInfo>(
            emitter -> {
              final Number number = this.memoryPrefs.getIntPref("MEMORY_SYSTEM_JUNK");

              if (number != null) {
                final int systemJunkSize = number.intValue();
                final MemorySystemJunkAppInfo appInfo = new MemorySystemJunkAppInfo(systemJunkSize);
                emitter.b(appInfo);
              } else {
                final int newSystemJunkSize = randomSize(this);
                this.memoryPrefs.put("MEMORY_SYSTEM_JUNK", newSystemJunkSize);
                final MemorySystemJunkAppInfo appInfo =
                    new MemorySystemJunkAppInfo(newSystemJunkSize);
                emitter.b(appInfo);
              }
            });
  }

  @Override
  public l_2<MemoryResidualFilesAppInfo> getResidualInfo(
      List<? extends InstalledAppInfo> allApps) {
    return new a<MemoryResidualFilesAppInfo>(
            emitter -> {
              final Number number = this.memoryPrefs.getIntPref("MEMORY_RESIDUAL_FILES");

              if (number != null) {
                final int residualFilesSize = number.intValue();
                final MemoryResidualFilesAppInfo appInfo =
                    new MemoryResidualFilesAppInfo(residualFilesSize);
                emitter.b(appInfo);
              } else {
                final int newResidualFilesSize = randomSize(this);
                this.memoryPrefs.put("MEMORY_RESIDUAL_FILES", newResidualFilesSize);
                final MemoryResidualFilesAppInfo appInfo =
                    new MemoryResidualFilesAppInfo(newResidualFilesSize);
                emitter.b(appInfo);
              }
            });
  }

  @Override
  public l_2<MemoryTemporaryFilesAppInfo> getTemporaryInfo(
      List<? extends InstalledAppInfo> allApps) {
    return new a<MemoryTemporaryFilesAppInfo>(
            emitter -> {
              final Number number = this.memoryPrefs.getIntPref("MEMORY_TEMPORARY_FILES");

              if (number != null) {
                final int temporaryFilesSize = number.intValue();
                final MemoryTemporaryFilesAppInfo appInfo =
                    new MemoryTemporaryFilesAppInfo(temporaryFilesSize);
                emitter.b(appInfo);
              } else {
                final int newTemporaryFilesSize = randomSize(this);
                this.memoryPrefs.put("MEMORY_TEMPORARY_FILES", newTemporaryFilesSize);
                final MemoryTemporaryFilesAppInfo appInfo =
                    new MemoryTemporaryFilesAppInfo(newTemporaryFilesSize);
                emitter.b(appInfo);
              }
            });
  }

  @Override
  public l_2<MemoryCacheAppInfo> getCacheInfo(
      List<? extends InstalledAppInfo> allApps) {
    return new a<MemoryCacheAppInfo>(
            emitter -> {
              final Number number = this.memoryPrefs.getIntPref("CACHE_MEMORY");

              if (number != null) {
                final int cacheSize = number.intValue();
                final MemoryCacheAppInfo appInfo = new MemoryCacheAppInfo(cacheSize);
                emitter.b(appInfo);
              } else {
                final int newCacheSize = randomSize(this);
                this.memoryPrefs.put("CACHE_MEMORY", newCacheSize);
                final MemoryCacheAppInfo appInfo = new MemoryCacheAppInfo(newCacheSize);
                emitter.b(appInfo);
              }
            });
  }
}
