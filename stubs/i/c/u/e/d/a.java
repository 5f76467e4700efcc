// Obfuscated name of io.reactivex.internal.operators.single.SingleCreate; hands on to one.
package i.c.u.e.d;

import io.reactivex.internal.operators.single.SingleCreate;

public final class a<T> extends i.c.l_2<T> {
    public a(i.c.o_2<T> source) {
        super(new SingleCreate<>(source));
    }
}
