/*
 * Supplies a new MemoryScanFragmentInjectorFactory on each get(), typed as Object. The qualified
 * new makes the stored AppComponent the enclosing instance of every factory it creates.
 */
package app.di;

import javax.inject.Provider;

public class MemoryScanFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public MemoryScanFragmentInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh AppComponent.MemoryScanFragmentInjectorFactory per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    return appComponent.new MemoryScanFragmentInjectorFactory(null);
  }
}
