package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class BasePrefs {

  public static final Companion Companion = new Companion();
  public SharedPreferences prefs;

  public BasePrefs(Context context) {
    final SharedPreferences prefs = context.getSharedPreferences("SHARED_PREFERENCES",
        Context.MODE_PRIVATE);
    this.prefs = prefs;
  }

  public final void put(String key, Object data) {
    final SharedPreferences.Editor editor = this.prefs.edit();

    if (data instanceof String) {
      editor.putString(key, (String) data);
    } else if (data instanceof Integer) {
      editor.putInt(key, (Integer) data);
    } else if (data instanceof Boolean) {
      editor.putBoolean(key, (Boolean) data);
    } else {
      if ( !(data instanceof Long)) {
        throw new RuntimeException("this data type not supported");
      }
      editor.putLong(key, (Long) data);
    }

    editor.apply();
  }

  // Kotlin callers read the same preferences as preferences and sharedPreferences.
  public final SharedPreferences getPreferences() {
    return this.prefs;
  }

  public final SharedPreferences getSharedPreferences() {
    return this.prefs;
  }

  public static final class Companion {

    private Companion() {}
  }
}
