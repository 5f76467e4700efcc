// Obfuscated name of androidx.room.RxRoom (room-rxjava2, not on the class path); a is createSingle.
package g.u;

import androidx.room.EmptyResultSetException;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class j_2 {
    private j_2() {
    }

    public static <T> Single<T> a(Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
