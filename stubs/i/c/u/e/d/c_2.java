// Obfuscated name of io.reactivex.internal.operators.single.SingleFlatMapCompletable; hands on to one.
package i.c.u.e.d;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

public final class c_2<T> extends i.c.a {
    public c_2(SingleSource<T> source, Function<? super T, ? extends CompletableSource> mapper) {
        super(new SingleFlatMapCompletable<>(source, mapper));
    }
}
