// R8-merged static helpers (dagger-android injection, kotlin lazy/asIterable/random); hands on to them.
package c.f;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;

import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class a4 {
    private a4() {
    }

    // kotlin.collections.asIterable(array)
    public static <T> Iterable<T> d(T[] array) {
        return ArraysKt.asIterable(array);
    }

    // kotlin.lazy(initializer)
    public static <T> k.b<T> E(Function0<? extends T> initializer) {
        return new k.b<>(LazyKt.lazy(initializer));
    }

    // kotlin.ranges.random(range, random)
    public static int L(k.o.c_2 range, kotlin.random.Random random) {
        return RangesKt.random(range.range, random);
    }

    // dagger.android.AndroidInjection.inject(activity)
    public static void x(Activity activity) {
        AndroidInjection.inject(activity);
    }

    // dagger.android.AndroidInjection.inject(receiver, context)
    public static void y(BroadcastReceiver receiver, Context context) {
        AndroidInjection.inject(receiver, context);
    }

    // dagger.android.support.AndroidSupportInjection.inject(fragment)
    public static void z(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }
}
