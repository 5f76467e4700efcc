package app.memory.interactor;

import app.di.FragmentInjector;

import kotlin.jvm.internal.Intrinsics;

/**
 * The mapper holds no state, so one shared INSTANCE serves every caller.
 */
public final class ArrayUnwrapper<T, R> implements i.c.t.c_2 {
    public static final ArrayUnwrapper INSTANCE = new ArrayUnwrapper<>();
    public static final ArrayUnwrapper instance = INSTANCE;

    public ArrayUnwrapper() {
    }

    /**
     * Turns the emitted Object[] into a List. A null array fails the check.
     */
    @Override
    public Object a(Object obj) {
        Object[] args = (Object[]) obj;
        Intrinsics.checkNotNullParameter(args, "args");
        return FragmentInjector.toList(args);
    }
}
