// Stands for Remote Config's RemoteConfigComponent: b = get(namespace), one instance per namespace.
package c.e.d.c0;

import java.util.HashMap;
import java.util.Map;

public final class p {
    private final Map<String, g_2> instances = new HashMap<>();

    public synchronized g_2 b(String namespace) {
        g_2 instance = instances.get(namespace);
        if (instance == null) {
            instance = new g_2();
            instances.put(namespace, instance);
        }
        return instance;
    }
}
