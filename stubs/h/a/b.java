// Obfuscated name of dagger.android.DispatchingAndroidInjector; hands on to one built by its factory.
package h.a;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

// The real class is final with a package-private constructor.
public final class b<T> implements a<T> {
    private final DispatchingAndroidInjector<T> injector;

    public b(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys,
             Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithStringKeys) {
        this.injector = DispatchingAndroidInjector_Factory.newInstance(
                injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
    }

    @Override
    public void a(T instance) {
        injector.inject(instance);
    }
}
