package app.mapping;

import androidx.fragment.app.FragmentFactory;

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
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        return new MemoryCleanedFragment();
    }
}
