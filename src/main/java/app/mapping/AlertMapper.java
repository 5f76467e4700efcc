/*
 * Gives Cicerone a creator that returns a new CpuScanFragment on every call. It keeps no state, so
 * one shared instance is enough, and the factory is only checked for null.
 */
package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.ui.cpu.CpuScanFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class AlertMapper implements Creator<FragmentFactory, Fragment> {
    public static final AlertMapper instance = new AlertMapper();

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        return new CpuScanFragment();
    }
}
