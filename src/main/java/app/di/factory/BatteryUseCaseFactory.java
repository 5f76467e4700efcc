/*
 * Builds a new BatteryModeState on every get() call from the BatteryModeProvider that the injected
 * provider yields. The ServicesModule is used only as a non-null guard.
 */
package app.di.factory;

import app.milatro.contracts.BatteryModeProvider;
import app.memory.interactor.BatteryModeState;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryUseCaseFactory implements Provider<BatteryModeState> {
    public final ServicesModule module;
    public final Provider<BatteryModeProvider> batteryRepoProvider;

    public BatteryUseCaseFactory(ServicesModule module, Provider<BatteryModeProvider> batteryRepoProvider) {
        this.module = module;
        this.batteryRepoProvider = batteryRepoProvider;
    }

    @Override // javax.inject.Provider
    public BatteryModeState get() {
        ServicesModule servicesModule = this.module;
        // The repository is fetched before the module check, so batteryRepoProvider runs even when
        // the module is null and that check then throws.
        BatteryModeProvider batteryRepo = this.batteryRepoProvider.get();
        Objects.requireNonNull(servicesModule);
        // A null repository fails here with the name batteryRepository instead of reaching the
        // BatteryModeState constructor.
        Intrinsics.checkParameterIsNotNull(batteryRepo, "batteryRepository");
        return new BatteryModeState(batteryRepo);
    }
}
