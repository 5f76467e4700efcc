/*
 * Yields a new WifiReceiverInjectorFactory on each get(), typed as Object. It is created as an
 * inner instance of the AppComponent that was passed in and kept in a final field.
 */
package app.di;

import javax.inject.Provider;

public class WifiReceiverInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public WifiReceiverInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh AppComponent.WifiReceiverInjectorFactory per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    return appComponent.new WifiReceiverInjectorFactory(null);
  }
}
