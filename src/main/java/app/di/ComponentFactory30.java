package app.di;

import javax.inject.Provider;

public class ComponentFactory30 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory30(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider30 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider30();
    return object;
  }
}
