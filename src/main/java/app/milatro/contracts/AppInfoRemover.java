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
}
