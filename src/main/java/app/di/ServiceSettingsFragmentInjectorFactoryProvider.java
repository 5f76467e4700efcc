/*
 * Creates ServiceSettingsFragmentInjectorFactory instances on demand, returned as Object. Because
 * they are inner objects of appComponent, every factory made here refers back to that same
 * AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class ServiceSettingsFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public ServiceSettingsFragmentInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh AppComponent.ServiceSettingsFragmentInjectorFactory per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    return appComponent.new ServiceSettingsFragmentInjectorFactory(null);
  }
}
