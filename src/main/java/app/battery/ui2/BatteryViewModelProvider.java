package app.battery.ui2;

import app.milatro.contracts.BatteryModeProvider;

public final class BatteryViewModelProvider implements j.a.a {
    public final j.a.a<BatteryModeProvider> repositoryProvider;

    /**
     * Each get() builds a new BatteryViewModel with a fresh repositoryProvider value. Reuse comes
     * from the fragment's store key.
     */
    @Override
    public Object get() {
        return new BatteryViewModel(
                this.repositoryProvider.get()
        );
    }

    public BatteryViewModelProvider(
            j.a.a<BatteryModeProvider> repositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
    }
}
