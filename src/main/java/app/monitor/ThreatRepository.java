/*
 * Hands found threats to ThreatSaveTask, which stores them under a shared key. Also records a
 * single app in the app table on a new thread so the caller does not wait for the write.
 */
package app.monitor;

import android.content.pm.PackageManager;

import app.apps.AppEntity;
import app.apps.AppDao;
import app.milatro.contracts.AppInfoRemover;
import app.memory.model.InstalledAppInfo;
import app.threat.model.Threat;

import io.reactivex.Completable;

import java.util.List;

public final class ThreatRepository implements AppInfoRemover {
    public final AppDao appStorage;
    public final PackageManager packageManager;

    @Override // app.milatro.contracts.AppInfoRemover
    public Completable saveThreats(final List<Threat> threats) {
        // Nothing is removed here: subscribing only stores the threats under "THREATS_EXTRA" for
        // getFoundThreats to read.
        return Completable.create(new ThreatSaveTask(threats));
    }

    /**
     * Fire-and-forget: the thread is started and never joined, and the insert's Completable is
     * subscribed without callbacks, so completion is never reported back.
     */
    @Override // app.milatro.contracts.AppInfoRemover
    public void addApp(final InstalledAppInfo app) {
        new Thread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                String app_name = app.getAppLabel(packageManager);
                String package_name = app.packageInfo.packageName;
                // The fixed 0 and 4 match the values written for every other app row.
                AppEntity appEntity = new AppEntity(app_name, package_name, 0, 4);
                ThreatRepository.this.appStorage.insert(appEntity).subscribe();
            }
        }).start();
    }

    public ThreatRepository(AppDao appStorage, PackageManager packageManager) {
        this.appStorage = appStorage;
        this.packageManager = packageManager;
    }
}
