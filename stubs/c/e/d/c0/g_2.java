// Stands for FirebaseRemoteConfig (the stand-in com.google.firebase.remoteconfig.FirebaseRemoteConfig): c = getBoolean, d = getLong, e = defaults cache, b = executor.
package c.e.d.c0;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public class g_2 extends FirebaseRemoteConfig {
    public final DefaultsCache e = new DefaultsCache();
    public final Executor b = Runnable::run;
    // Set through e_2 (setConfigSettingsAsync); with no server to fetch from nothing reads it.
    volatile l_2 settings;

    public boolean c(String key) {
        return getBoolean(key);
    }

    public long d(String key) {
        return getLong(key);
    }

    // ConfigCacheClient for the defaults: c = put; the container's values become the defaults.
    public final class DefaultsCache {
        public Task<c.e.d.c0.r.f_2> c(c.e.d.c0.r.f_2 container) {
            Map<String, Object> values = new HashMap<>();
            JSONObject configs = container.getConfigs();
            Iterator<String> keys = configs.keys();
            try {
                while (keys.hasNext()) {
                    String key = keys.next();
                    values.put(key, configs.get(key));
                }
            } catch (JSONException e) {
                return Tasks.forException(e);
            }
            setDefaultsAsync(values);
            return Tasks.forResult(container);
        }
    }
}
