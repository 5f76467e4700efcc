/*
 * Supplies AppComponent.CyveLinFragmentInjectorFactory instances as a javax.inject Provider of
 * Object, so callers must cast; each is an inner instance bound to appComponent.
 */
package app.di;

import javax.inject.Provider;

public class CyveLinFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public CyveLinFragmentInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh AppComponent.CyveLinFragmentInjectorFactory per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    return appComponent.new CyveLinFragmentInjectorFactory(null);
  }
}
