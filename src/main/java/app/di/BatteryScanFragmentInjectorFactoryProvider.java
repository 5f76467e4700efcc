/*
 * Supplies AppComponent.BatteryScanFragmentInjectorFactory instances as a javax.inject Provider of
 * Object, so callers must cast; each is an inner instance bound to appComponent.
 */
package app.di;

import javax.inject.Provider;

public class BatteryScanFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public BatteryScanFragmentInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh AppComponent.BatteryScanFragmentInjectorFactory per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    return appComponent.new BatteryScanFragmentInjectorFactory(null);
  }
}
