// Obfuscated name of kotlin.Unit (final, so not extendable); a is its only value.
package k;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
