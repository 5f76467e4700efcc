package app.di;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Shared static helpers: member injection through App's android injector, and the few Kotlin and
 * RxJava helpers the Java code calls.
 */
public final class FragmentInjector {
    private FragmentInjector() {
    }

    public static void inject(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }

    public static void inject(BroadcastReceiver receiver, Context context) {
        AndroidInjection.inject(receiver, context);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    public static void onError(Throwable t) {
        RxJavaPlugins.onError(t);
    }

    // mask is Kotlin's default-argument mask: bit 2 set means ignoreCase takes its default, false.
    public static boolean startsWith(String string, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(string, prefix, (mask & 2) == 0 && ignoreCase);
    }

    // Kotlin's listOf(element): ArrayUnwrapper's zip result is read back as list[0], the array itself.
    public static <T> List<T> toList(T element) {
        return Collections.singletonList(element);
    }
}
