// Obfuscated name of dagger.internal.DoubleCheck; hands on to DoubleCheck.provider(...).
package h.b;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class a<T> implements j.a.a<T> {
    // DoubleCheck's "not yet computed" marker; the component only reads it.
    public static final Object c = new Object();

    private final Provider<T> provider;

    public a(Provider<T> delegate) {
        this.provider = DoubleCheck.provider(delegate);
    }

    @Override
    public T get() {
        return provider.get();
    }
}
