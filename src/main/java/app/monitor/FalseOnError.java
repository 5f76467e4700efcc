package app.monitor;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Objects;

/**
 * Turns every error, of any type, into a successful false; one shared stateless instance serves
 * all callers.
 */
public final class FalseOnError<T, R> implements Function<Throwable, SingleJust<Boolean>> {
    public static final FalseOnError instance = new FalseOnError<>();

    @Override
    public final SingleJust<Boolean> apply(Throwable t) {
        Boolean fl = Boolean.FALSE;
        Objects.requireNonNull(fl, "item is null");
        return new SingleJust<>(fl);
    }
}
