package app.di;

import javax.inject.Provider;

public class ComponentFactory13 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory13(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider13 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider13();
    return object;
  }
}
