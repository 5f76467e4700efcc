package app.di;

import javax.inject.Provider;

public class ComponentFactory25 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory25(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider25 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider25();
    return object;
  }
}
