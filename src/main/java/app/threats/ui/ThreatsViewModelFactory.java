/*
 * Provider that builds ThreatsViewModel from an AppListSource provider. Each get() call returns a
 * new view model built with whatever repository the provider supplies.
 */
package app.threats.ui;

import app.milatro.contracts.AppListSource;

import javax.inject.Provider;

public final class ThreatsViewModelFactory implements Provider {

    public final Provider<AppListSource> repositoryProvider;

    public ThreatsViewModelFactory(Provider<AppListSource> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new ThreatsViewModel(repositoryProvider.get());
    }
}
