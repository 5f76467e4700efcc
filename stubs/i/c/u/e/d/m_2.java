// Obfuscated name of io.reactivex.internal.operators.single.SingleZipIterable; hands on to one.
package i.c.u.e.d;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleZipIterable;

// The zipper is taken unchecked, as the code passes a raw Function.
public final class m_2<T, R> extends i.c.l_2<R> {
    @SuppressWarnings("unchecked")
    public m_2(Iterable<? extends SingleSource<? extends T>> sources, Function<? super Object[], ?> zipper) {
        super(new SingleZipIterable<>(sources, (Function<? super Object[], ? extends R>) zipper));
    }
}
