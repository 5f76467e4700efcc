package app.di;

import javax.inject.Provider;

public class ComponentFactory16 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory16(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider16 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider16();
    return object;
  }
}
