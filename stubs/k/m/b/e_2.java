// Obfuscated name of kotlin.jvm.internal.DefaultConstructorMarker; only ever passed as null.
package k.m.b;

public final class e_2 {
    private e_2() {
    }
}
