/*
 * Returns a new CpuBoostFragment for every navigation to this screen. The creator holds no state,
 * and the factory is only checked for null.
 */
package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.boost.cpu.CpuBoostFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsMapper implements Creator<FragmentFactory, Fragment> {
    public static final SettingsMapper instance = new SettingsMapper();
    /**
     * Refers to the same object as instance.
     */
    public static final SettingsMapper INSTANCE = instance;

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        return new CpuBoostFragment();
    }
}
