/*
 * Creates a new TotalScanFragment for every navigation to this screen. No state is held, and the
 * factory argument is only checked for null.
 */
package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.scan.total.TotalScanFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class BoostResultMapper implements Creator<FragmentFactory, Fragment> {
    public static final BoostResultMapper instance = new BoostResultMapper();
    /**
     * INSTANCE and instance refer to the same object, so either reference gives the identical
     * creator.
     */
    public static final BoostResultMapper INSTANCE = instance;

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        return new TotalScanFragment();
    }
}
