/*
 * Reactive contract whose three methods each emit a list of InstalledAppInfo as a Single; only
 * getAllApps takes no input list.
 */
package app.milatro.contracts;

import app.memory.model.InstalledAppInfo;

import io.reactivex.Single;

import java.util.List;

public interface AppListSource {
    Single<List<InstalledAppInfo>> saveInstalledApps(List<? extends InstalledAppInfo> list);

    Single<List<InstalledAppInfo>> findUntrustedApps(List<? extends InstalledAppInfo> list);

    Single<List<InstalledAppInfo>> getAllApps();
}
