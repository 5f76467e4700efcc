/*
 * Creates a HomeFragment for Cicerone whose enabled flag is fixed when the mapper is built. Every
 * fragment from one mapper therefore carries the same flag.
 */
package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.firstflow.HomeFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleMapper implements Creator<FragmentFactory, Fragment> {
    public final boolean enabled;

    public ToggleMapper(boolean z) {
        this.enabled = z;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        boolean z = this.enabled;
        HomeFragment homeFragment = new HomeFragment();
        // The flag is set on the public field before the fragment is returned. For example, new
        // ToggleMapper(true) gives a fragment whose enabled is true.
        homeFragment.enabled = z;
        return homeFragment;
    }
}
