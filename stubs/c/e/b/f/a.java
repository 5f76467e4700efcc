// R8-merged helpers (Guava checkEntryNotNull, checkNotNull, Play Core component enabling).
package c.e.b.f;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class a {
    private a() {
    }

    public static void A(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static <T> T E(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void w0(PackageManager packageManager, ComponentName component, int state) {
        if (packageManager.getComponentEnabledSetting(component) != state) {
            packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
        }
    }
}
