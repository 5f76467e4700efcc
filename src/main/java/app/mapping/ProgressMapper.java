package app.mapping;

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
        Intrinsics.checkNotNullParameter((g.m.b.n_2) obj, "it");
        return new ThreatsFragment();
    }
}
