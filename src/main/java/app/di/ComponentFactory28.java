package app.di;

import javax.inject.Provider;

public class ComponentFactory28 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory28(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider28 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider28();
    return object;
  }
}
