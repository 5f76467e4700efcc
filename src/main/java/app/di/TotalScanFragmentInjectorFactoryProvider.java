/*
 * Provides TotalScanFragmentInjectorFactory objects returned as Object. Each is made with the
 * qualified new on the stored AppComponent, which ties it to that enclosing instance.
 */
package app.di;

import javax.inject.Provider;

public class TotalScanFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public TotalScanFragmentInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh AppComponent.TotalScanFragmentInjectorFactory per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    return appComponent.new TotalScanFragmentInjectorFactory(null);
  }
}
