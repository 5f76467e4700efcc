// Obfuscated name of io.reactivex.Completable; hands each operator on to it.
package i.c;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

public class a extends Completable implements e_2 {
    private final CompletableSource source;

    public a(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    // subscribe(observer)
    @Override
    public final void a(CompletableObserver observer) {
        subscribe(observer);
    }

    // observeOn
    public final a b(Scheduler scheduler) {
        return new a(observeOn(scheduler));
    }

    // subscribeOn
    public final a d(Scheduler scheduler) {
        return new a(subscribeOn(scheduler));
    }
}
