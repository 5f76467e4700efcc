package app.mapping;

import androidx.fragment.app.FragmentFactory;

import app.firstflow.HomeFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each call returns a new HomeFragment holding the flag given at construction.
 */
public final class ToggleMapper<A, R> implements d {
    public final boolean enabled;

    public ToggleMapper(boolean z) {
        this.enabled = z;
    }

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        boolean z = this.enabled;
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.enabled = z;
        return homeFragment;
    }
}
