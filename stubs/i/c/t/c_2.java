// Obfuscated name of io.reactivex.functions.Function; a(value) is apply(value).
package i.c.t;

import io.reactivex.functions.Function;

public interface c_2<T, R> extends Function<T, R> {
    R a(T value);

    @Override
    default R apply(T value) {
        return a(value);
    }
}
