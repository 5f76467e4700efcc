// Obfuscated name of the kotlin.collections facade (CollectionsKt / ArraysKt); hands on to it.
package k.j;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class c_2 {
    private c_2() {
    }

    // arrayListOf
    @SafeVarargs
    public static <T> ArrayList<T> a(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    // toIntArray
    public static int[] e(Integer[] array) {
        return ArraysKt.toIntArray(array);
    }
}
