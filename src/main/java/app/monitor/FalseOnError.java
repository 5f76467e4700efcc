/*
 * Error handler for Single.onErrorResumeNext that replaces any error with a Single emitting false;
 * one shared instance serves all callers.
 */
package app.monitor;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class FalseOnError<T, R> implements Function<Throwable, Single<Boolean>> {
    public static final FalseOnError instance = new FalseOnError<>();

    @Override
    public final Single<Boolean> apply(Throwable t) {
        return Single.just(Boolean.FALSE);
    }
}
