/*
 * Creates a new ui2 BatteryFragment per call for Cicerone navigation. The creator keeps no fields,
 * and the factory is checked for null but plays no other part.
 */
package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.battery.ui2.BatteryFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class CleanResultMapper implements Creator<FragmentFactory, Fragment> {
    public static final CleanResultMapper instance = new CleanResultMapper();
    /**
     * Points at the same object as instance.
     */
    public static final CleanResultMapper INSTANCE = instance;

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        return new BatteryFragment();
    }
}
