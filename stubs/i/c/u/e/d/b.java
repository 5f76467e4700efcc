// Obfuscated name of io.reactivex.internal.operators.single.SingleFlatMap; only its observer is used.
package i.c.u.e.d;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

// RxJava keeps that observer package-private, so it is written out here as RxJava has it.
public final class b {
    private b() {
    }

    // SingleFlatMap.SingleFlatMapCallback: maps the success value to a SingleSource and relays
    // that source's result downstream.
    public static final class a<T, R> extends AtomicReference<Disposable>
            implements SingleObserver<T>, Disposable {
        private final SingleObserver<? super R> downstream;
        private final Function<? super T, ? extends SingleSource<? extends R>> mapper;

        public a(SingleObserver<? super R> downstream,
                 Function<? super T, ? extends SingleSource<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            SingleSource<? extends R> next;
            try {
                next = ObjectHelper.requireNonNull(mapper.apply(value), "The single returned by the mapper is null");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            if (!isDisposed()) {
                next.subscribe(new SingleObserver<R>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        DisposableHelper.replace(a.this, d);
                    }

                    @Override
                    public void onSuccess(R result) {
                        downstream.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        downstream.onError(e);
                    }
                });
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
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
