package app.di;

import javax.inject.Provider;

public class ComponentFactory6 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory6(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider6 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider6();
    return object;
  }
}
