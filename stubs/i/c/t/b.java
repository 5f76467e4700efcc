// Obfuscated name of io.reactivex.functions.Consumer; g(value) is accept(value).
package i.c.t;

import io.reactivex.functions.Consumer;

public interface b<T> extends Consumer<T> {
    void g(T value);

    @Override
    default void accept(T value) {
        g(value);
    }
}
