// Obfuscated name of kotlin.jvm.functions.Function1; d(p) is invoke(p).
package k.m.a;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R d(P p);

    @Override
    default R invoke(P p) {
        return d(p);
    }
}
