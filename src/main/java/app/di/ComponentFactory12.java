package app.di;

import javax.inject.Provider;

public class ComponentFactory12 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory12(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider12 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider12();
    return object;
  }
}
