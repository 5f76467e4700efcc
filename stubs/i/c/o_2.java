// Obfuscated name of io.reactivex.SingleOnSubscribe; a(emitter) is subscribe(emitter).
package i.c;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public interface o_2<T> extends SingleOnSubscribe<T> {
    void a(m_2<T> emitter) throws Exception;

    @Override
    default void subscribe(SingleEmitter<T> emitter) throws Exception {
        a(new m_2<>(emitter));
    }
}
