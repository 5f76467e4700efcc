// Obfuscated name of dagger.internal.InstanceFactory; hands on to InstanceFactory.create(...).
package h.b;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class b<T> implements j.a.a<T> {
    private final Provider<T> factory;

    public b(T instance) {
        this.factory = InstanceFactory.create(instance);
    }

    @Override
    public T get() {
        return factory.get();
    }
}
