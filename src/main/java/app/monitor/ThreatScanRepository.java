/*
 * Handles the steps after a scan. trustThreats writes each threat as an AppEntity row into
 * appStorage, the same table AppRepository.findUntrustedApps checks, so those packages drop out of
 * later results. saveScanTime records the current time, and getFoundThreats reads back the threats
 * that ThreatSaveTask stored.
 */
package app.monitor;

import app.apps.AppEntity;
import app.apps.AppDao;
import app.cache.IntentExtras;
import app.milatro.contracts.ProcessManager;
import app.prefs.BasePrefs;
import app.prefs.TimePrefs;
import app.threat.model.Threat;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public final class ThreatScanRepository implements ProcessManager {
    public final AppDao appStorage;
    public final TimePrefs timePrefs;

    @Override // app.milatro.contracts.ProcessManager
    public Completable trustThreats(List<Threat> threats) {
        AppDao appDao = this.appStorage;
        List<AppEntity> arrayList = new ArrayList<>();
        for (Threat threat : threats) {
            arrayList.add(new AppEntity(threat.appName, threat.packageName, 0, 4));
        }
        return appDao.insertAll(arrayList);
    }

    @Override // app.milatro.contracts.ProcessManager
    public void saveScanTime() {
        BasePrefs prefs = this.timePrefs;
        // Stored as epoch milliseconds.
        prefs.put("THREATS_SCAN_TIME", System.currentTimeMillis());
    }

    @Override // app.milatro.contracts.ProcessManager
    public Single<List<Threat>> getFoundThreats() {
        return Single.create(emitter -> {
            List list = (List) IntentExtras.take("THREATS_EXTRA");
            // A null means nothing was stored under the key, and the Single then fails with
            // "Threats not found" rather than emitting null.
            if (list != null) {
                emitter.onSuccess(list);
                return;
            }
            Exception exception = new Exception("Threats not found");
            emitter.onError(exception);
        });
    }

    public ThreatScanRepository(TimePrefs timePrefs, AppDao appStorage) {
        this.timePrefs = timePrefs;
        this.appStorage = appStorage;
    }
}
