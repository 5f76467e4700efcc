package app.mapping;

import androidx.fragment.app.FragmentFactory;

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
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        return new MemoryScanFragment();
    }
}
