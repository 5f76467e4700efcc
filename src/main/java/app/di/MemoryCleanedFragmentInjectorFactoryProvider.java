/*
 * Supplies AppComponent.MemoryCleanedFragmentInjectorFactory instances as a javax.inject Provider
 * of Object, so callers must cast; each is an inner instance bound to appComponent.
 */
package app.di;

import javax.inject.Provider;

public class MemoryCleanedFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public MemoryCleanedFragmentInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh AppComponent.MemoryCleanedFragmentInjectorFactory per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    return appComponent.new MemoryCleanedFragmentInjectorFactory(null);
  }
}
