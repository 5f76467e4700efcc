package app.battery.ui2;

import app.battery.state2.BatteryEntry;
import app.battery.state2.BatteryState;
import app.milatro.contracts.BatteryModeProvider;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryViewModel extends BaseViewModel<BatteryState, BatteryEntry, Object> {
    public final BatteryModeProvider repository;

    /**
     * Starts in Idle, so the fragment's first state observation registers the battery receiver.
     */
    public BatteryViewModel(BatteryModeProvider batteryModeProvider) {
        Intrinsics.checkNotNullParameter(batteryModeProvider, "repository");
        this.repository = batteryModeProvider;
        BatteryState.Idle idle = BatteryState.Idle.INSTANCE;
        viewState = idle;
        stateLiveData.postValue(idle);
    }

    /**
     * Posts the mode in force as the repository gives it. Called on the main thread once Idle is
     * handled; setValue delivers it at once, so a level update posted meanwhile still follows it.
     */
    public final void loadBatteryMode() {
        BatteryState.BatteryModeLoaded loaded = new BatteryState.BatteryModeLoaded(repository.getBatteryMode());
        viewState = loaded;
        stateLiveData.setValue(loaded);
    }
}
