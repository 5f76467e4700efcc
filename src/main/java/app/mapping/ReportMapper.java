package app.mapping;

import androidx.fragment.app.FragmentFactory;

import app.boost.ui.BoostCompleteFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a new BoostCompleteFragment on every call; the argument is not otherwise used.
 */
public final class ReportMapper<A, R> implements d {
    public static final ReportMapper instance = new ReportMapper();
    public static final ReportMapper INSTANCE = instance;

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        return new BoostCompleteFragment();
    }
}
