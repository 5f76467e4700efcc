package app.di;

import javax.inject.Provider;

public class ComponentFactory3 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory3(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider3 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider3();
    return object;
  }
}
