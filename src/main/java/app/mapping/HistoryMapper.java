package app.mapping;

import androidx.fragment.app.FragmentFactory;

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
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        return new MemoryFragment();
    }
}
