package app.memory.interactor;

import app.milatro.contracts.BatteryModeProvider;

import com.teltator.security.antivirus.milatro.domain.models.BatteryMode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the provider and a public, mutable mode. The mode starts as the stored one.
 */
public final class BatteryModeState {

    public final BatteryModeProvider batteryRepository;

    public BatteryMode mode;

    public BatteryModeState(BatteryModeProvider batteryRepository) {
        Intrinsics.checkNotNullParameter(batteryRepository, "batteryRepository");
        this.batteryRepository = batteryRepository;
        mode = batteryRepository.getBatteryMode();
    }

}
