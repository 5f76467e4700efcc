package app.memory.interactor;

import java.util.Collections;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * The mapper holds no state, so one shared INSTANCE serves every caller.
 */
public final class ArrayUnwrapper<T, R> implements Function {
    public static final ArrayUnwrapper INSTANCE = new ArrayUnwrapper<>();
    public static final ArrayUnwrapper instance = INSTANCE;

    public ArrayUnwrapper() {
    }

    /**
     * Wraps the emitted Object[] in a one-element List, the array itself. A null array fails the
     * check.
     */
    @Override
    public Object apply(Object obj) {
        Object[] args = (Object[]) obj;
        Intrinsics.checkNotNullParameter(args, "args");
        return Collections.singletonList(args);
    }
}
