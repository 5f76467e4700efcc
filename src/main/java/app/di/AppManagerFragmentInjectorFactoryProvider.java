/*
 * Supplies AppComponent.AppManagerFragmentInjectorFactory instances as a javax.inject Provider of
 * Object, so callers must cast; each is an inner instance bound to appComponent.
 */
package app.di;

import javax.inject.Provider;

public class AppManagerFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public AppManagerFragmentInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh AppComponent.AppManagerFragmentInjectorFactory per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    return appComponent.new AppManagerFragmentInjectorFactory(null);
  }
}
