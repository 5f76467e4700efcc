/*
 * Holds the app source, and the subscriptions of the app load, for AppManagerFragment. It starts
 * in Loading, which the fragment observes to begin the load. Results arrive through
 * AppsLoadedConsumer and ErrorConsumer, and onCleared disposes every subscription still held.
 */
package app.manager;

import app.milatro.contracts.AppListSource;
import app.ui.base.BaseViewModel;
import app.boost.state.AppsState;
import app.boost.state.UiState;

import io.reactivex.disposables.CompositeDisposable;

public final class AppManagerViewModel extends BaseViewModel<AppsState, UiState, Object> {

  public final AppListSource repository;
  public final CompositeDisposable disposables;

  public AppManagerViewModel(AppListSource repository) {
    this.repository = repository;
    this.disposables = new CompositeDisposable();

    AppsState.Loading loading = AppsState.Loading.INSTANCE;
    this.viewState = loading;
    this.stateLiveData.setValue(loading);
  }

  @Override
  public void onCleared() {
    CompositeDisposable d = this.disposables;
    d.dispose();
  }
}
