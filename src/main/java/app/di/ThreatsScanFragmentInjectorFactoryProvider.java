/*
 * Creates a ThreatsScanFragmentInjectorFactory each time get() runs, as an inner object of
 * appComponent, and returns it as Object. The component reference cannot change after
 * construction.
 */
package app.di;

import javax.inject.Provider;

public class ThreatsScanFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public ThreatsScanFragmentInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh AppComponent.ThreatsScanFragmentInjectorFactory per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    return appComponent.new ThreatsScanFragmentInjectorFactory(null);
  }
}
