/*
 * Returns StartFragmentInjectorFactory instances as Object. The field holding appComponent is
 * final, so every factory from this provider is an inner object of one component.
 */
package app.di;

import javax.inject.Provider;

public class StartFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public StartFragmentInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh AppComponent.StartFragmentInjectorFactory per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    return appComponent.new StartFragmentInjectorFactory(null);
  }
}
