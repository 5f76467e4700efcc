package app.mapping;

import androidx.fragment.app.FragmentFactory;

import app.battery.ui2.BatteryFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a new battery-screen BatteryFragment on every call; the argument is not otherwise used.
 */
public final class CleanResultMapper<A, R> implements d {
    public static final CleanResultMapper instance = new CleanResultMapper();
    public static final CleanResultMapper INSTANCE = instance;

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        return new BatteryFragment();
    }
}
