/*
 * Row-tap callback that AppManagerFragment sets on the adapter. It stores the tapped app as the
 * fragment's selectedApp before requesting removal of its package, so the later activity result
 * knows which row to drop. It then sets the IS_REMOVED_BY_US preference to true.
 */
package app.manager;

import app.prefs.BasePrefs;
import app.memory.model.InstalledAppInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppSelectedListener extends Lambda<Unit> implements Function1<InstalledAppInfo, Unit> {
  public final AppManagerFragment fragment;


  @Override
  public Unit invoke(InstalledAppInfo app) {
    fragment.selectedApp = app;
    fragment.uninstallPackage(app.packageInfo.packageName);
    BasePrefs prefs = fragment.removeAppPrefs;
    prefs.put("IS_REMOVED_BY_US", Boolean.valueOf(true));
    return Unit.INSTANCE;
  }

  public AppSelectedListener(AppManagerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
