package app.di;

import javax.inject.Provider;

public class ComponentFactory26 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory26(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider26 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider26();
    return object;
  }
}
