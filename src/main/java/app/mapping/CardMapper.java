package app.mapping;

import androidx.fragment.app.FragmentFactory;

import app.start.StartFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a new StartFragment on every call; the argument is not otherwise used.
 */
public final class CardMapper<A, R> implements d {
    public static final CardMapper instance = new CardMapper();

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        return new StartFragment();
    }
}
