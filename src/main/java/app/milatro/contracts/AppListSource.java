package app.milatro.contracts;

import app.memory.model.InstalledAppInfo;

import io.reactivex.Single;

import java.util.List;

public interface AppListSource {
    /**
     * Inputs accept subtype lists, while results are always plain InstalledAppInfo lists.
     */
    Single<List<InstalledAppInfo>> filterApps(List<? extends InstalledAppInfo> list);

    Single<List<InstalledAppInfo>> searchApps(List<? extends InstalledAppInfo> list);

    Single<List<InstalledAppInfo>> getAllApps();

    // AppManagerFragment asks for the same list as getInstalledApps.
    default Single<List<InstalledAppInfo>> getInstalledApps() {
        return getAllApps();
    }
}
