// Obfuscated name of io.reactivex.Single; hands each operator on to it.
package i.c;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class l_2<T> extends Single<T> implements p<T> {
    private final SingleSource<T> source;

    public l_2(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    // subscribe(observer)
    @Override
    public final void b(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    // flatMap
    public final <R> l_2<R> c(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return new l_2<>(flatMap(mapper));
    }

    // observeOn
    public final l_2<T> d(Scheduler scheduler) {
        return new l_2<>(observeOn(scheduler));
    }

    // subscribe(onSuccess, onError)
    public final Disposable e(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }

    // subscribeOn
    public final l_2<T> g(Scheduler scheduler) {
        return new l_2<>(subscribeOn(scheduler));
    }
}
