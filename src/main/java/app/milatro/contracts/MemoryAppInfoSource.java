package app.milatro.contracts;

import app.memory.model.InstalledAppInfo;
import app.memory.model.MemoryCacheAppInfo;
import app.memory.model.MemoryResidualFilesAppInfo;
import app.memory.model.MemorySystemJunkAppInfo;
import app.memory.model.MemoryTemporaryFilesAppInfo;

import i.c.l_2;

import java.util.List;

/**
 * Each category is computed from an installed-app list. The wildcard lets a list of any
 * InstalledAppInfo subtype be passed directly.
 */
public interface MemoryAppInfoSource {
    l_2<MemorySystemJunkAppInfo> getSystemJunkInfo(List<? extends InstalledAppInfo> list);

    l_2<MemoryResidualFilesAppInfo> getResidualInfo(List<? extends InstalledAppInfo> list);

    l_2<MemoryTemporaryFilesAppInfo> getTemporaryInfo(List<? extends InstalledAppInfo> list);

    l_2<MemoryCacheAppInfo> getCacheInfo(List<? extends InstalledAppInfo> list);
}
