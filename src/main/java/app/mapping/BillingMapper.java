/*
 * Returns a new StartScanFragment each time Cicerone builds this screen. The shared instance holds
 * no state and is reused, and a null factory makes the call throw before any fragment is made.
 */
package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import c.a.a.a.a.start.StartScanFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class BillingMapper implements Creator<FragmentFactory, Fragment> {
    public static final BillingMapper instance = new BillingMapper();

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        return new StartScanFragment();
    }
}
