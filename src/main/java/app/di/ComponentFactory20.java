package app.di;

import javax.inject.Provider;

public class ComponentFactory20 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory20(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider20 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider20();
    return object;
  }
}
