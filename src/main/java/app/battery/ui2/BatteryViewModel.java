package app.battery.ui2;

import app.battery.state2.BatteryEntry;
import app.battery.state2.BatteryState;
import app.milatro.contracts.BatteryModeProvider;
import app.ui.base.BaseViewModel;

import k.m.b.g_2;

public final class BatteryViewModel extends BaseViewModel<BatteryState, BatteryEntry, Object> {
    public final BatteryModeProvider repository;

    /**
     * Starts in Idle, so the fragment's first state observation registers the battery receiver.
     * repository is only stored here.
     */
    public BatteryViewModel(BatteryModeProvider batteryModeProvider) {
        g_2.e(batteryModeProvider, "repository");
        this.repository = batteryModeProvider;
        BatteryState.Idle idle = BatteryState.Idle.INSTANCE;
        viewState = idle;
        stateLiveData.i(idle);
    }
}
