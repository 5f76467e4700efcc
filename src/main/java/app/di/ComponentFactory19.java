package app.di;

import javax.inject.Provider;

public class ComponentFactory19 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory19(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider19 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider19();
    return object;
  }
}
