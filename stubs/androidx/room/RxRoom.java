// Stand-in for room-rxjava2's androidx.room.RxRoom: createSingle runs a query callable for each
// subscriber and hands an empty result set on as an error.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class RxRoom {
    private RxRoom() {
    }

    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
