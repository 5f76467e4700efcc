/*
 * Builds BatteryScanViewModel for dependency injection. It holds three providers, and each get()
 * asks each of them once and passes the results to the constructor.
 */
package app.battery.ui;

import app.memory.interactor.BatteryModeState;
import app.milatro.contracts.AppListSource;
import app.milatro.contracts.BatteryModeSetter;

import javax.inject.Provider;

/**
 * Each get() builds a new BatteryScanViewModel from what the providers give at that moment.
 */
public final class BatteryScanViewModelFactory implements Provider {
    public final Provider<AppListSource> appListSourceProvider;
    public final Provider<BatteryModeSetter> batteryModeSetterProvider;
    public final Provider<BatteryModeState> batteryModeStateProvider;

    public BatteryScanViewModelFactory(Provider<AppListSource> appListSourceProvider, Provider<BatteryModeSetter> batteryModeSetterProvider, Provider<BatteryModeState> batteryModeStateProvider) {
        this.appListSourceProvider = appListSourceProvider;
        this.batteryModeSetterProvider = batteryModeSetterProvider;
        this.batteryModeStateProvider = batteryModeStateProvider;
    }

    @Override
    public Object get() {
        // The raw Provider type makes get() return Object, so callers cast the result to
        // BatteryScanViewModel; a provider that throws makes get() throw.
        return new BatteryScanViewModel(appListSourceProvider.get(), batteryModeSetterProvider.get(), batteryModeStateProvider.get());
    }
}
