// Obfuscated name of io.reactivex.internal.observers.ConsumerSingleObserver; hands on to one.
package i.c.u.d;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class d<T> implements SingleObserver<T>, i.c.r.b {
    private final ConsumerSingleObserver<T> observer;

    public d(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.observer = new ConsumerSingleObserver<>(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
