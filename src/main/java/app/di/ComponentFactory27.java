package app.di;

import javax.inject.Provider;

public class ComponentFactory27 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory27(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider27 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider27();
    return object;
  }
}
