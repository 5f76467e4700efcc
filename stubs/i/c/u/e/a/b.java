// Obfuscated name of io.reactivex.internal.operators.completable.CompletableFromCallable; hands on to it.
package i.c.u.e.a;

import io.reactivex.internal.operators.completable.CompletableFromCallable;

import java.util.concurrent.Callable;

public final class b extends i.c.a {
    public b(Callable<?> callable) {
        super(new CompletableFromCallable(callable));
    }
}
