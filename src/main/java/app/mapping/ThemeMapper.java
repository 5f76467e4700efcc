/*
 * Creates a new ServiceSettingsFragment on each navigation request. The mapper holds no state, and
 * the factory argument is null-checked but otherwise unused by the method.
 */
package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.screen.settings.ServiceSettingsFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeMapper implements Creator<FragmentFactory, Fragment> {
    public static final ThemeMapper instance = new ThemeMapper();
    /**
     * Same object as instance, reachable under either name.
     */
    public static final ThemeMapper INSTANCE = instance;

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        return new ServiceSettingsFragment();
    }
}
