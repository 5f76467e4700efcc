/*
 * Creates a new AppManagerFragment each time Cicerone builds this screen. The shared instance is
 * stateless, and a null factory throws instead of yielding a fragment.
 */
package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.manager.AppManagerFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultMapper implements Creator<FragmentFactory, Fragment> {
    public static final ScanResultMapper instance = new ScanResultMapper();

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        return new AppManagerFragment();
    }
}
