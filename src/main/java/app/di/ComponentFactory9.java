package app.di;

import javax.inject.Provider;

public class ComponentFactory9 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory9(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider9 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider9();
    return object;
  }
}
