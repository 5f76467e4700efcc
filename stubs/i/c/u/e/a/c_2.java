// Obfuscated name of io.reactivex.internal.operators.completable.CompletableObserveOn; its observer.
package i.c.u.e.a;

import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

// RxJava keeps that observer package-private, so it is written out here as RxJava has it.
public final class c_2 {
    private c_2() {
    }

    // CompletableObserveOn.ObserveOnCompletableObserver: delivers the terminal event on the
    // scheduler.
    public static final class a extends AtomicReference<Disposable>
            implements CompletableObserver, Disposable, Runnable {
        private final CompletableObserver downstream;
        private final Scheduler scheduler;
        private Throwable error;

        public a(CompletableObserver downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            Throwable e = error;
            if (e != null) {
                error = null;
                downstream.onError(e);
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
