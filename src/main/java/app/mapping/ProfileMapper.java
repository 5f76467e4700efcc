package app.mapping;

import app.ui.memory.MemoryCleanedFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a new MemoryCleanedFragment on every call; the argument is not otherwise used.
 */
public final class ProfileMapper<A, R> implements d {
    public static final ProfileMapper instance = new ProfileMapper();

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((g.m.b.n_2) obj, "it");
        return new MemoryCleanedFragment();
    }
}
