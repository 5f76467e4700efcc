/*
 * Supplies AppComponent.MemoryFragmentInjectorFactory instances as a javax.inject Provider of
 * Object, so callers must cast; each is an inner instance bound to appComponent.
 */
package app.di;

import javax.inject.Provider;

public class MemoryFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public MemoryFragmentInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh AppComponent.MemoryFragmentInjectorFactory per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    return appComponent.new MemoryFragmentInjectorFactory(null);
  }
}
