/*
 * Builds a new MemoryScanFragment per Cicerone call. The single shared instance keeps no state,
 * and a null factory makes the call throw.
 */
package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.memory.ui.MemoryScanFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class ShareMapper implements Creator<FragmentFactory, Fragment> {
    public static final ShareMapper instance = new ShareMapper();

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        return new MemoryScanFragment();
    }
}
