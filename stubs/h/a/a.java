// Obfuscated name of dagger.android.AndroidInjector (and a_2: AndroidInjector.Factory); extends them.
package h.a;

import dagger.android.AndroidInjector;

public interface a<T> extends AndroidInjector<T> {
    void a(T instance);

    @Override
    default void inject(T instance) {
        a(instance);
    }

    // Obfuscated name of AndroidInjector.Factory; a(instance) is create(instance).
    interface a_2<T> extends AndroidInjector.Factory<T> {
        a<T> a(T instance);

        @Override
        default AndroidInjector<T> create(T instance) {
            return a(instance);
        }
    }
}
