// Obfuscated name of io.reactivex.SingleEmitter; b(value) is onSuccess(value).
package i.c;

import io.reactivex.SingleEmitter;

public final class m_2<T> {
    private final SingleEmitter<T> emitter;

    m_2(SingleEmitter<T> emitter) {
        this.emitter = emitter;
    }

    public void b(T value) {
        emitter.onSuccess(value);
    }
}
