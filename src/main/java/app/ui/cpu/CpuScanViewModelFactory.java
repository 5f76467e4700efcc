/*
 * Builds a new CpuScanViewModel on each get call, passing it a Resettable taken from the injected
 * provider at that moment.
 */
package app.ui.cpu;

import javax.inject.Provider;

import app.milatro.contracts.Resettable;

public final class CpuScanViewModelFactory implements Provider {
    public final Provider<Resettable> cpuScanRepositoryProvider;

    @Override
    public Object get() {
        return new CpuScanViewModel(this.cpuScanRepositoryProvider.get());
    }

    public CpuScanViewModelFactory(Provider<Resettable> provider) {
        this.cpuScanRepositoryProvider = provider;
    }
}
