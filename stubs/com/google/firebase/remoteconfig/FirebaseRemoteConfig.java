// Stand-in for Firebase Remote Config: one instance per process, which answers the defaults it is given (false / 0 for keys it was not given); there is no config server, so a fetch activates nothing new.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    /**
     * Runs each task on the calling thread, so the task from setConfigSettingsAsync is already
     * complete when it is returned; the SDK runs this work on a background executor.
     */
    private final Executor executor = Runnable::run;
    // Set through setConfigSettingsAsync; with no server to fetch from nothing reads it.
    volatile FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            // No FirebaseApp is needed in this stub; the SDK's getInstance throws
            // IllegalStateException when the default app has not been initialised.
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    // Values are kept as strings, as the SDK keeps them: byte[] values are decoded with the
    // platform default charset and all others go through toString, so a null value throws
    // NullPointerException.
    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : value.toString());
        }
        return Tasks.forResult(null);
    }

    // Stores the settings on the config, on its executor.
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            this.settings = settings;
            return null;
        });
    }

    // Succeeds with false: nothing was fetched, so nothing new was activated.
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public boolean getBoolean(String key) {
        String value = defaults.get(key);
        return value != null && TRUE.matcher(value).matches();
    }

    public long getLong(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
