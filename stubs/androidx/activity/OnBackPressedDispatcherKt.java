// Stand-in for activity-ktx's OnBackPressedDispatcherKt (not served here): addCallback wraps the lambda in a real OnBackPressedCallback.
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class OnBackPressedDispatcherKt {
    private OnBackPressedDispatcherKt() {
    }

    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
                                                    boolean enabled, Function1<? super OnBackPressedCallback, ?> onBackPressed) {
        OnBackPressedCallback callback = new OnBackPressedCallback(enabled) {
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
