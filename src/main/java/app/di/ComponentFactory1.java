package app.di;

import javax.inject.Provider;

public class ComponentFactory1 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory1(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider1 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider1();
    return object;
  }
}
