package app.milatro.contracts;

import app.memory.model.InstalledAppInfo;
import app.threat.model.Threat;

import io.reactivex.Completable;

import java.util.List;

public interface AppInfoRemover {
    /**
     * Single removal returns nothing, while bulk removal of threats returns a Completable.
     */
    void removeApp(InstalledAppInfo installedAppInfo);

    Completable removeApps(List<Threat> list);

    // AppMemorySource hands a safe app over as addApp: it is stored like removeApp stores it.
    default void addApp(InstalledAppInfo installedAppInfo) {
        removeApp(installedAppInfo);
    }

    // ScanAppsMapper hands the found threats on as searchApps.
    default Completable searchApps(List<Threat> list) {
        return removeApps(list);
    }
}
