package app.mapping;

import androidx.fragment.app.FragmentFactory;

import app.manager.AppManagerFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a new AppManagerFragment on every call; the argument is not otherwise used.
 */
public final class ScanResultMapper<A, R> implements d {
    public static final ScanResultMapper instance = new ScanResultMapper();

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        return new AppManagerFragment();
    }
}
