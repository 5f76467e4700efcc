package app.mapping;

import androidx.fragment.app.FragmentFactory;

import c.a.a.a.a.start.StartScanFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a new StartScanFragment on every call; the argument is not otherwise used.
 */
public final class BillingMapper<A, R> implements d {
    public static final BillingMapper instance = new BillingMapper();

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        return new StartScanFragment();
    }
}
