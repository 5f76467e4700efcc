// Obfuscated name of androidx.activity.OnBackPressedDispatcherKt (activity-ktx); a is addCallback$default.
package f.a.b.b;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    // Mask bit 1 defaults owner to null, bit 2 defaults enabled to true. The callback's result
    // (Unit) is not used, so callbacks returning either Unit name are accepted.
    public static g.a.b a(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, boolean enabled,
                          Function1<? super g.a.b, ?> onBackPressed, int mask) {
        if ((mask & 1) != 0) {
            owner = null;
        }
        if ((mask & 2) != 0) {
            enabled = true;
        }
        g.a.b callback = new g.a.b(enabled) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed.invoke(this);
            }
        };
        if (owner != null) {
            dispatcher.addCallback(owner, callback);
        } else {
            dispatcher.addCallback(callback);
        }
        return callback;
    }
}
