// Obfuscated name of com.google.common.collect.RegularImmutableMap; k is the empty map, d builds one.
package c.e.c.b;

import com.google.common.collect.ImmutableMap;

public final class h_2<K, V> extends d<K, V> {
    public static final h_2<Object, Object> k = new h_2<>(ImmutableMap.of());

    private h_2(ImmutableMap<K, V> map) {
        super(map);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> h_2<K, V> d(int size, Object[] keysAndValues) {
        ImmutableMap.Builder<K, V> builder = ImmutableMap.builderWithExpectedSize(size);
        for (int i = 0; i < size; i++) {
            builder.put((K) keysAndValues[2 * i], (V) keysAndValues[2 * i + 1]);
        }
        return new h_2<>(builder.build());
    }
}
