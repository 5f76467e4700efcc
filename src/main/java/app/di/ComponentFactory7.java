package app.di;

import javax.inject.Provider;

public class ComponentFactory7 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory7(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider7 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider7();
    return object;
  }
}
