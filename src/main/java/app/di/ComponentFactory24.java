package app.di;

import javax.inject.Provider;

public class ComponentFactory24 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory24(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider24 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider24();
    return object;
  }
}
