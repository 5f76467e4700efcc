package app.milatro.contracts;

import app.memory.model.InstalledAppInfo;
import app.threat.model.Threat;

import io.reactivex.Completable;

import java.util.List;

public interface AppInfoRemover {
    /**
     * Adding a single app returns nothing, while saving the threats returns a Completable.
     */
    void addApp(InstalledAppInfo installedAppInfo);

    Completable saveThreats(List<Threat> list);
}
