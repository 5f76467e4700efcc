package app.milatro.contracts;

import app.memory.model.InstalledAppInfo;

import i.c.l_2;

import java.util.List;

public interface AppListSource {
    /**
     * Inputs accept subtype lists, while results are always plain InstalledAppInfo lists.
     */
    l_2<List<InstalledAppInfo>> filterApps(List<? extends InstalledAppInfo> list);

    l_2<List<InstalledAppInfo>> searchApps(List<? extends InstalledAppInfo> list);

    l_2<List<InstalledAppInfo>> getAllApps();

    // AppManagerFragment asks for the same list as getInstalledApps.
    default l_2<List<InstalledAppInfo>> getInstalledApps() {
        return getAllApps();
    }
}
