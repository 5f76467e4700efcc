package app.di;

import javax.inject.Provider;

public class ComponentFactory2 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory2(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider2 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider2();
    return object;
  }
}
