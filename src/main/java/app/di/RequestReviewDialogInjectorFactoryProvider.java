/*
 * Hands out RequestReviewDialogInjectorFactory objects as plain Object. Each comes from
 * appComponent.new, so all of them are inner instances of the one AppComponent held in the final
 * field.
 */
package app.di;

import javax.inject.Provider;

public class RequestReviewDialogInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public RequestReviewDialogInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a fresh AppComponent.RequestReviewDialogInjectorFactory per call; a null appComponent throws NullPointerException.
   */
  @Override public Object get() {
    return appComponent.new RequestReviewDialogInjectorFactory(null);
  }
}
