package app.mapping;

import androidx.fragment.app.FragmentFactory;

import app.battery.ui3.BatteryFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each call creates a new ui3 BatteryFragment carrying the index given at construction.
 */
public final class SortOrderMapper<A, R> implements d {
    public final int index;

    public SortOrderMapper(int i) {
        this.index = i;
    }

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        int i = this.index;
        BatteryFragment batteryFragment = new BatteryFragment();
        batteryFragment.appsStopped = i;
        return batteryFragment;
    }
}
