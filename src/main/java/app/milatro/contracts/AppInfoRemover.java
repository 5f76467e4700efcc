package app.milatro.contracts;

import app.memory.model.InstalledAppInfo;
import app.threat.model.Threat;

import i.c.a;

import java.util.List;

public interface AppInfoRemover {
    /**
     * Single removal returns nothing, while bulk removal of threats returns an a value.
     */
    void removeApp(InstalledAppInfo installedAppInfo);

    a removeApps(List<Threat> list);

    // AppMemorySource hands a safe app over as addApp: it is stored like removeApp stores it.
    default void addApp(InstalledAppInfo installedAppInfo) {
        removeApp(installedAppInfo);
    }

    // ScanAppsMapper hands the found threats on as searchApps.
    default a searchApps(List<Threat> list) {
        return removeApps(list);
    }
}
