package app.di;

import javax.inject.Provider;

public class ComponentFactory11 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory11(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider11 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider11();
    return object;
  }
}
