package app.prefs;

import android.content.Context;

public final class AppPrefs extends BasePrefs {

  public AppPrefs(Context context) {
    super(context);
  }
}
