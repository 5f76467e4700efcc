// Obfuscated name of androidx.lifecycle.ViewModelStore; a is the real store's own map.
package g.p;

import androidx.lifecycle.ViewModelStore;

import java.lang.reflect.Field;
import java.util.HashMap;

public final class a0 {
    public final HashMap<String, w> a;

    @SuppressWarnings("unchecked")
    public a0(ViewModelStore store) {
        try {
            // mMap is private in lifecycle.
            Field map = ViewModelStore.class.getDeclaredField("mMap");
            map.setAccessible(true);
            this.a = (HashMap<String, w>) map.get(store);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
