package app.di;

import javax.inject.Provider;

public class ComponentFactory14 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory14(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider14 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider14();
    return object;
  }
}
