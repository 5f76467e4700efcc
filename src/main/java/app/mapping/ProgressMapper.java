package app.mapping;

import androidx.fragment.app.FragmentFactory;

import app.threats.ui.ThreatsFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a new ThreatsFragment on every call; the argument is not otherwise used.
 */
public final class ProgressMapper<A, R> implements d {
    public static final ProgressMapper instance = new ProgressMapper();
    public static final ProgressMapper INSTANCE = instance;

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        return new ThreatsFragment();
    }
}
