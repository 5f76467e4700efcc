package app.monitor;

import app.milatro.contracts.MemoryAppInfoSource;
import app.memory.model.InstalledAppInfo;
import app.memory.model.MemoryCacheAppInfo;
import app.memory.model.MemoryResidualFilesAppInfo;
import app.memory.model.MemorySystemJunkAppInfo;
import app.memory.model.MemoryTemporaryFilesAppInfo;
import app.prefs.ScanTimePrefs;

import io.reactivex.Single;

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
  public Single<MemorySystemJunkAppInfo> getSystemJunkInfo(
      List<? extends InstalledAppInfo> allApps) {
    return Single.create(
            emitter -> {
              final Number number = this.memoryPrefs.getIntPref("MEMORY_SYSTEM_JUNK");

              if (number != null) {
                final int systemJunkSize = number.intValue();
                final MemorySystemJunkAppInfo appInfo = new MemorySystemJunkAppInfo(systemJunkSize);
                emitter.onSuccess(appInfo);
              } else {
                final int newSystemJunkSize = randomSize(this);
                this.memoryPrefs.put("MEMORY_SYSTEM_JUNK", newSystemJunkSize);
                final MemorySystemJunkAppInfo appInfo =
                    new MemorySystemJunkAppInfo(newSystemJunkSize);
                emitter.onSuccess(appInfo);
              }
            });
  }

  @Override
  public Single<MemoryResidualFilesAppInfo> getResidualInfo(
      List<? extends InstalledAppInfo> allApps) {
    return Single.create(
            emitter -> {
              final Number number = this.memoryPrefs.getIntPref("MEMORY_RESIDUAL_FILES");

              if (number != null) {
                final int residualFilesSize = number.intValue();
                final MemoryResidualFilesAppInfo appInfo =
                    new MemoryResidualFilesAppInfo(residualFilesSize);
                emitter.onSuccess(appInfo);
              } else {
                final int newResidualFilesSize = randomSize(this);
                this.memoryPrefs.put("MEMORY_RESIDUAL_FILES", newResidualFilesSize);
                final MemoryResidualFilesAppInfo appInfo =
                    new MemoryResidualFilesAppInfo(newResidualFilesSize);
                emitter.onSuccess(appInfo);
              }
            });
  }

  @Override
  public Single<MemoryTemporaryFilesAppInfo> getTemporaryInfo(
      List<? extends InstalledAppInfo> allApps) {
    return Single.create(
            emitter -> {
              final Number number = this.memoryPrefs.getIntPref("MEMORY_TEMPORARY_FILES");

              if (number != null) {
                final int temporaryFilesSize = number.intValue();
                final MemoryTemporaryFilesAppInfo appInfo =
                    new MemoryTemporaryFilesAppInfo(temporaryFilesSize);
                emitter.onSuccess(appInfo);
              } else {
                final int newTemporaryFilesSize = randomSize(this);
                this.memoryPrefs.put("MEMORY_TEMPORARY_FILES", newTemporaryFilesSize);
                final MemoryTemporaryFilesAppInfo appInfo =
                    new MemoryTemporaryFilesAppInfo(newTemporaryFilesSize);
                emitter.onSuccess(appInfo);
              }
            });
  }

  @Override
  public Single<MemoryCacheAppInfo> getCacheInfo(
      List<? extends InstalledAppInfo> allApps) {
    return Single.create(
            emitter -> {
              final Number number = this.memoryPrefs.getIntPref("CACHE_MEMORY");

              if (number != null) {
                final int cacheSize = number.intValue();
                final MemoryCacheAppInfo appInfo = new MemoryCacheAppInfo(cacheSize);
                emitter.onSuccess(appInfo);
              } else {
                final int newCacheSize = randomSize(this);
                this.memoryPrefs.put("CACHE_MEMORY", newCacheSize);
                final MemoryCacheAppInfo appInfo = new MemoryCacheAppInfo(newCacheSize);
                emitter.onSuccess(appInfo);
              }
            });
  }
}
