package app.manager;

import app.prefs.BasePrefs;
import app.memory.model.InstalledAppInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tap handler for a list row. It records the app, starts uninstalling its package and marks the
 * removal in prefs.
 */
public final class AppSelectedListener extends Lambda<Unit> implements Function1<InstalledAppInfo, Unit> {
  public final AppManagerFragment outer;


  @Override
  public Unit invoke(InstalledAppInfo app) {
    // Stored first so onActivityResult knows which row to remove on success.
    outer.selectedApp = app;
    outer.uninstallPackage(app.packageInfo.packageName);
    BasePrefs prefs = outer.removeAppPrefs;
    prefs.put("IS_REMOVED_BY_US", Boolean.valueOf(true));
    return Unit.INSTANCE;
  }

  public AppSelectedListener(AppManagerFragment outer) {
    super(1);
    this.outer = outer;
  }
}
