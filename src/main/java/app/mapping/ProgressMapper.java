/*
 * Returns a new ThreatsFragment for each navigation. The creator carries no state, and a null
 * factory argument throws before creation.
 */
package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.threats.ui.ThreatsFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressMapper implements Creator<FragmentFactory, Fragment> {
    public static final ProgressMapper instance = new ProgressMapper();
    /**
     * INSTANCE is the same object as instance, so either can be passed to Cicerone.
     */
    public static final ProgressMapper INSTANCE = instance;

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        return new ThreatsFragment();
    }
}
