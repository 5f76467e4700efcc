package app.mapping;

import app.memory.ui.MemoryScanFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a new MemoryScanFragment on every call; the argument is not otherwise used.
 */
public final class ShareMapper<A, R> implements d {
    public static final ShareMapper instance = new ShareMapper();

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((g.m.b.n_2) obj, "it");
        return new MemoryScanFragment();
    }
}
