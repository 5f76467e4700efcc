package app.di;

import javax.inject.Provider;

public class ComponentFactory5 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory5(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider5 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider5();
    return object;
  }
}
