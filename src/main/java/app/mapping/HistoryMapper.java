package app.mapping;

import app.feature.memory.MemoryFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a new MemoryFragment on every call; the argument is not otherwise used.
 */
public final class HistoryMapper<A, R> implements d {
    public static final HistoryMapper instance = new HistoryMapper();
    public static final HistoryMapper INSTANCE = instance;

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((g.m.b.n_2) obj, "it");
        return new MemoryFragment();
    }
}
