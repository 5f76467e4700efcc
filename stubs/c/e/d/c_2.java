// Stand-in for FirebaseApp (obfuscated name): the default app and its components (remote config, Firestore); no Google services here. b = getInstance, a = checkNotDeleted, d_4 = component container.
package c.e.d;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    private static c_2 defaultApp;

    public final Components d_4 = new Components();

    private c_2() {
        d_4.components.put(c.e.d.c0.p.class, new c.e.d.c0.p());
        d_4.components.put(c.e.d.t.i_2.class, new c.e.d.t.i_2(this));
    }

    public static synchronized c_2 b() {
        if (defaultApp == null) {
            defaultApp = new c_2();
        }
        return defaultApp;
    }

    // Nothing deletes an app on this host, so the check always passes.
    public void a() {
    }

    // ComponentRuntime: a = get(component class).
    public static final class Components {
        final Map<Class<?>, Object> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
