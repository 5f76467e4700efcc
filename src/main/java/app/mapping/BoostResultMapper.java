package app.mapping;

import androidx.fragment.app.FragmentFactory;

import app.scan.total.TotalScanFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a new TotalScanFragment on every call; the argument is not otherwise used.
 */
public final class BoostResultMapper<A, R> implements d {
    public static final BoostResultMapper instance = new BoostResultMapper();
    public static final BoostResultMapper INSTANCE = instance;

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        return new TotalScanFragment();
    }
}
