package app.memory.interactor;

import java.util.Collections;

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
     * Wraps the emitted Object[] in a one-element List, the array itself. A null array fails the
     * check.
     */
    @Override
    public Object a(Object obj) {
        Object[] args = (Object[]) obj;
        Intrinsics.checkNotNullParameter(args, "args");
        return Collections.singletonList(args);
    }
}
