// Obfuscated name of kotlin.random.Random; b_3 is Random.Default.
package k.n;

import kotlin.random.Random;

public final class c_2 {
    public static final Random b_3 = Random.Default;

    private c_2() {
    }
}
