/*
 * Builds a new AppManagerViewModel on each get call, taking a repository from the injected
 * provider every time.
 */
package app.manager;

import app.milatro.contracts.AppListSource;

import javax.inject.Provider;

public final class AppManagerViewModelFactory implements Provider {
  public final Provider<AppListSource> repositoryProvider;


  @Override
  public Object get() {
    AppListSource repo = this.repositoryProvider.get();
    return new AppManagerViewModel(repo);
  }

  public AppManagerViewModelFactory(Provider<AppListSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
}
