package app.di;

import javax.inject.Provider;

public class ComponentFactory18 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory18(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider18 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider18();
    return object;
  }
}
