/*
 * Produces ThreatsFragmentInjectorFactory objects typed as Object. Each is an inner instance of
 * the final appComponent, so all factories from one provider share a single enclosing component.
 */
package app.di;

import javax.inject.Provider;

public class ThreatsFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public ThreatsFragmentInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh AppComponent.ThreatsFragmentInjectorFactory per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    return appComponent.new ThreatsFragmentInjectorFactory(null);
  }
}
