/*
 * Builds a StartScanFragmentInjectorFactory on each get() call through appComponent.new. Each
 * result belongs to the AppComponent given to the constructor and is returned as Object.
 */
package app.di;

import javax.inject.Provider;

public class StartScanFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public StartScanFragmentInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh AppComponent.StartScanFragmentInjectorFactory per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    return appComponent.new StartScanFragmentInjectorFactory(null);
  }
}
