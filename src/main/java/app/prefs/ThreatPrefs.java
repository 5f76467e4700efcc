package app.prefs;

import android.content.Context;

public final class ThreatPrefs extends BasePrefs {
  public final TimePrefs timePrefs;

  public ThreatPrefs(TimePrefs timePrefs, Context context) {
    super(context);

    this.timePrefs = timePrefs;
  }
}
