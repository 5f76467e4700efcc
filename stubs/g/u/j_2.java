// Obfuscated name of androidx.room.RxRoom (room-rxjava2, not on the class path); a is createSingle.
package g.u;

import i.c.l_2;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class j_2 {
    private j_2() {
    }

    public static <T> l_2<T> a(Callable<T> callable) {
        return new l_2<>(Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (b e) {
                emitter.tryOnError(e);
            }
        }));
    }
}
