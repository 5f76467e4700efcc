package app.prefs;

import android.content.Context;

public final class SettingsPrefs extends BasePrefs {

  public SettingsPrefs(Context context) {
    super(context);
  }
}
