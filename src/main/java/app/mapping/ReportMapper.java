/*
 * Hands back a new BoostCompleteFragment per call. No state lives in the mapper, and the factory
 * is null-checked but otherwise ignored.
 */
package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.boost.ui.BoostCompleteFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class ReportMapper implements Creator<FragmentFactory, Fragment> {
    public static final ReportMapper instance = new ReportMapper();
    /**
     * Second name for the one shared creator.
     */
    public static final ReportMapper INSTANCE = instance;

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        return new BoostCompleteFragment();
    }
}
