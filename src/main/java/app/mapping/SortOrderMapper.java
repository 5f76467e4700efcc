/*
 * Supplies Cicerone with ui3 BatteryFragment instances whose appsStopped value comes from the int
 * passed to the constructor. The mapper never alters that value afterwards.
 */
package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.battery.ui3.BatteryFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each call creates a new ui3 BatteryFragment carrying the index given at construction.
 */
public final class SortOrderMapper implements Creator<FragmentFactory, Fragment> {
    public final int index;

    public SortOrderMapper(int i) {
        this.index = i;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        int i = this.index;
        BatteryFragment batteryFragment = new BatteryFragment();
        // The index is copied unchanged with no range check: new SortOrderMapper(3) yields a
        // fragment with appsStopped 3, and a negative value passes through as is.
        batteryFragment.appsStopped = i;
        return batteryFragment;
    }
}
