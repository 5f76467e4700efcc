// Obfuscated name of kotlin.jvm.functions.Function0; a() is invoke().
package k.m.a;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
