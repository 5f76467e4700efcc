/*
 * Creates a new MemoryCleanedFragment whenever Cicerone resolves this screen. The shared instance
 * holds no fields, and a null factory makes the call throw rather than return.
 */
package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.ui.memory.MemoryCleanedFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileMapper implements Creator<FragmentFactory, Fragment> {
    public static final ProfileMapper instance = new ProfileMapper();

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        return new MemoryCleanedFragment();
    }
}
