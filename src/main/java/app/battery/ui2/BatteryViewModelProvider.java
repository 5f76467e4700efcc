/*
 * Builds a new BatteryViewModel on every get call, taking the repository from repositoryProvider
 * at that moment rather than keeping one.
 */
package app.battery.ui2;

import app.milatro.contracts.BatteryModeProvider;

import javax.inject.Provider;

public final class BatteryViewModelProvider implements Provider {
    public final Provider<BatteryModeProvider> repositoryProvider;

    @Override
    public Object get() {
        return new BatteryViewModel(
                this.repositoryProvider.get()
        );
    }

    public BatteryViewModelProvider(
            Provider<BatteryModeProvider> repositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
    }
}
