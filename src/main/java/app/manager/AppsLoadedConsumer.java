/*
 * Success callback of the app load, which runs on the main thread because of how the fragment
 * subscribes it. It wraps the list in AllInstalledAppsLoaded, stores that as viewState and
 * publishes it, and the fragment then refills its adapter.
 */
package app.manager;

import java.util.List;

import app.ui.base.BaseViewModel;
import app.boost.state.AppsState;

import io.reactivex.functions.Consumer;

public final class AppsLoadedConsumer<T> implements Consumer {
  public final AppManagerViewModel viewModel;


  @Override
  public void accept(Object p) {
    List apps = (List)p;
    BaseViewModel viewModel = this.viewModel;

    AppsState.AllInstalledAppsLoaded event = new AppsState.AllInstalledAppsLoaded(apps);
    // viewState is kept equal to the value published on stateLiveData.
    viewModel.viewState = event;
    viewModel.stateLiveData.setValue(event);
  }

  public AppsLoadedConsumer(AppManagerViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
