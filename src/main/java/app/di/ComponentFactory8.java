package app.di;

import javax.inject.Provider;

public class ComponentFactory8 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory8(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider8 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider8();
    return object;
  }
}
