package app.di;

import javax.inject.Provider;

public class ComponentFactory23 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory23(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider23 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider23();
    return object;
  }
}
