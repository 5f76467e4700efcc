package app.di;

import javax.inject.Provider;

public class ComponentFactory21 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory21(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider21 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider21();
    return object;
  }
}
