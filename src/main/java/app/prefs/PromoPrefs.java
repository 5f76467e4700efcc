package app.prefs;

import android.content.Context;

public final class PromoPrefs extends BasePrefs {

  public PromoPrefs(Context context) {
    super(context);
  }
}
