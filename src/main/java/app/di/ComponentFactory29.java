package app.di;

import javax.inject.Provider;

public class ComponentFactory29 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory29(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider29 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider29();
    return object;
  }
}
