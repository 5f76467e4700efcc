// Obfuscated name of kotlin.jvm.internal.Lambda; the base of the code's function classes.
package k.m.b;

// It does not extend Lambda: the code extends it raw beside a typed k.m.a.a / k.m.a.l_2, and a
// raw Lambda would bring in a raw kotlin.Function that clashes with theirs.
public abstract class h_2 {
    public h_2(int arity) {
    }
}
