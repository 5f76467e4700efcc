package app.di;

import javax.inject.Provider;

public class ComponentFactory10 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory10(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider10 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider10();
    return object;
  }
}
