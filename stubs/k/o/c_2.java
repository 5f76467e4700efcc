// Obfuscated name of kotlin.ranges.IntRange (final); holds a real one.
package k.o;

import kotlin.ranges.IntRange;

public final class c_2 {
    public final IntRange range;

    public c_2(int start, int endInclusive) {
        this.range = new IntRange(start, endInclusive);
    }
}
