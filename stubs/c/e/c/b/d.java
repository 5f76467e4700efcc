// Obfuscated name of com.google.common.collect.ImmutableMap; a read-only Map over a real one.
package c.e.c.b;

import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.Set;

public class d<K, V> extends AbstractMap<K, V> {
    private final ImmutableMap<K, V> map;

    d(ImmutableMap<K, V> map) {
        this.map = map;
    }

    // builderWithExpectedSize
    public static <K, V> a<K, V> a(int expectedSize) {
        return new a<>(ImmutableMap.builderWithExpectedSize(expectedSize));
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    // ImmutableMap.Builder; b is put, a is build.
    public static final class a<K, V> {
        private final ImmutableMap.Builder<K, V> builder;

        a(ImmutableMap.Builder<K, V> builder) {
            this.builder = builder;
        }

        public a<K, V> b(K key, V value) {
            builder.put(key, value);
            return this;
        }

        public d<K, V> a() {
            return new d<>(builder.build());
        }
    }
}
