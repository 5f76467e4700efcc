// Obfuscated name of io.reactivex.Observable; hands each operator on to it.
package i.c;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class h_2<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public h_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    // interval(period, unit)
    public static h_2<Long> b(long period, TimeUnit unit) {
        return new h_2<>(Observable.interval(period, unit));
    }

    // doOnSubscribe; the consumer gets the upstream disposable as an i.c.r.b
    public final h_2<T> a(Consumer<? super i.c.r.b> onSubscribe) {
        return new h_2<>(doOnSubscribe(d -> onSubscribe.accept(new DisposableRef(d))));
    }

    // subscribe(onNext)
    public final i.c.r.b c(Consumer<? super T> onNext) {
        return new DisposableRef(subscribe(onNext));
    }

    // Presents a real Disposable under the obfuscated Disposable name.
    private static final class DisposableRef implements i.c.r.b {
        private final Disposable disposable;

        DisposableRef(Disposable disposable) {
            this.disposable = disposable;
        }

        @Override
        public void dispose() {
            disposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposable.isDisposed();
        }
    }
}
