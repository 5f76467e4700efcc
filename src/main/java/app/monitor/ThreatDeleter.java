package app.monitor;

import app.apps.AppEntity;
import app.apps.AppDao;
import app.milatro.contracts.ScanLauncher;
import app.threat.model.Threat;

import io.reactivex.Completable;

public final class ThreatDeleter implements ScanLauncher {
  public final AppDao appStorage;

  public ThreatDeleter(AppDao appStorage) {
    this.appStorage = appStorage;
  }

  @Override
  public Completable trustThreat(final Threat threat) {
    final AppEntity detectedApp = new AppEntity(threat.appName, threat.packageName);
    AppDao appDao = this.appStorage;
    return appDao.insert(detectedApp);
  }
}
