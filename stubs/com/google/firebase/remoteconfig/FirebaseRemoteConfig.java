// Stand-in for Firebase Remote Config: answers the defaults it is given (false / 0 for keys it was not given); there is no config server, so a fetch activates nothing new.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private final Map<String, String> defaults = new ConcurrentHashMap<>();

    // Values are kept as strings, as the SDK keeps them; byte arrays are read as text.
    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
        }
        return Tasks.forResult(null);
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
