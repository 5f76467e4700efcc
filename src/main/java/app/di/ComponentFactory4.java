package app.di;

import javax.inject.Provider;

public class ComponentFactory4 implements Provider<Object> {
  public final AppComponent appComponent;

  public ComponentFactory4(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh Provider4 per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    Object object = appComponent.new Provider4();
    return object;
  }
}
