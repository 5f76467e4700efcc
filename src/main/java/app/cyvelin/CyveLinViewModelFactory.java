/*
 * Builds a new CyveLinViewModel on every get(), asking repositoryProvider for its ScanLauncher
 * each time; whether that instance is shared depends on the provider.
 */
package app.cyvelin;

import app.milatro.contracts.ScanLauncher;

import javax.inject.Provider;

public final class CyveLinViewModelFactory implements Provider {
    public final Provider<ScanLauncher> repositoryProvider;

    public CyveLinViewModelFactory(Provider<ScanLauncher> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        ScanLauncher repository = this.repositoryProvider.get();
        return new CyveLinViewModel(repository);
    }
}
