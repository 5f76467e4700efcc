package app.di;

import javax.inject.Provider;

public class ComponentFactory15 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory15(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider15 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider15();
    return object;
  }
}
