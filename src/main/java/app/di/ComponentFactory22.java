package app.di;

import javax.inject.Provider;

public class ComponentFactory22 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory22(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider22 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider22();
    return object;
  }
}
