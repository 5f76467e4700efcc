/*
 * Raw Provider, so get() returns Object. The ProcessManager provider is asked once for each model
 * built, so model and service are created together.
 */
package app.threats.result;

import app.milatro.contracts.ProcessManager;

import javax.inject.Provider;

/**
 * Builds a new ThreatsResultViewModel on each get() over the ProcessManager the provider gives.
 */
public final class ThreatsResultViewModelFactory implements Provider {
    public final Provider<ProcessManager> repositoryProvider;

    public ThreatsResultViewModelFactory(Provider<ProcessManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new ThreatsResultViewModel(this.repositoryProvider.get());
    }
}
