package app.di;

import javax.inject.Provider;

public class ComponentFactory17 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory17(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider17 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider17();
    return object;
  }
}
