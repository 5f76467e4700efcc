/*
 * Supplies ThreatScanResultFragmentInjectorFactory objects, one per request, typed as Object. All
 * are created as inner instances of the AppComponent stored once at construction and never
 * replaced.
 */
package app.di;

import javax.inject.Provider;

public class ThreatScanResultFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public ThreatScanResultFragmentInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh AppComponent.ThreatScanResultFragmentInjectorFactory per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    return appComponent.new ThreatScanResultFragmentInjectorFactory(null);
  }
}
