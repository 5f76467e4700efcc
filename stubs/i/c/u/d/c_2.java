// Obfuscated name of io.reactivex.internal.observers.CallbackCompletableObserver; hands on to one.
package i.c.u.d;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.CallbackCompletableObserver;

public final class c_2 implements CompletableObserver, i.c.r.b {
    private final CallbackCompletableObserver observer;

    public c_2(Action onComplete) {
        this.observer = new CallbackCompletableObserver(onComplete);
    }

    public c_2(Consumer<? super Throwable> onError, Action onComplete) {
        this.observer = new CallbackCompletableObserver(onError, onComplete);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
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
