/*
 * Provides SplashActivityInjectorFactory objects, returned untyped. Each is built as an inner
 * instance of the AppComponent fixed at construction, so all of them share that one component.
 */
package app.di;

import javax.inject.Provider;

public class SplashActivityInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public SplashActivityInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh AppComponent.SplashActivityInjectorFactory per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    return appComponent.new SplashActivityInjectorFactory(null);
  }
}
