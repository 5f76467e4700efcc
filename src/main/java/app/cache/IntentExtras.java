/*
 * Passes objects between callers through a static map keyed by string, where each stored value is
 * handed out at most once.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class IntentExtras {
    public static final IntentExtras INSTANCE = null;
    public static Map<String, Object> cache = new LinkedHashMap<>();

    // Returns the stored extra once and removes it from the cache
    @SuppressWarnings("unchecked")
    public static <T> T take(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key yields null and the remove does nothing; the unchecked cast means a wrong
        // type fails only where the caller assigns the result.
        Object value = cache.get(key);
        cache.remove(key);
        return (T) value;
    }

    public static void put(String key, Object extra) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(extra, "extra");
        cache.put(key, extra);
    }

}
