/*
 * Contract that takes a list of installed apps and emits one size-holding value per category
 * through a Single: system junk, residual files, temporary files and cache. Each result type wraps
 * a single long size.
 */
package app.milatro.contracts;

import app.memory.model.InstalledAppInfo;
import app.memory.model.MemoryCacheAppInfo;
import app.memory.model.MemoryResidualFilesAppInfo;
import app.memory.model.MemorySystemJunkAppInfo;
import app.memory.model.MemoryTemporaryFilesAppInfo;

import io.reactivex.Single;

import java.util.List;

public interface MemoryAppInfoSource {
    Single<MemorySystemJunkAppInfo> getSystemJunkInfo(List<? extends InstalledAppInfo> list);

    Single<MemoryResidualFilesAppInfo> getResidualInfo(List<? extends InstalledAppInfo> list);

    Single<MemoryTemporaryFilesAppInfo> getTemporaryInfo(List<? extends InstalledAppInfo> list);

    Single<MemoryCacheAppInfo> getCacheInfo(List<? extends InstalledAppInfo> list);
}
