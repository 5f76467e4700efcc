/*
 * Runnable that sets the view model's state to a copy of the current one whose action is
 * ScanFinished. The fragment handles that by showing the per-app layout or opening the result
 * screen.
 */
package app.battery.ui;

import app.battery.ui.model.BatteryScanAction;
import app.battery.ui.model.BatteryScanState;

public final class ScanCompleteRunnable implements Runnable {
    public final BatteryScanViewModel viewModel;

    public ScanCompleteRunnable(BatteryScanViewModel batteryScanViewModel) {
        this.viewModel = batteryScanViewModel;
    }

    @Override
    public final void run() {
        BatteryScanViewModel.updateState(this.viewModel, BatteryScanState.copy(BatteryScanViewModel.currentState(this.viewModel), null, BatteryScanAction.ScanFinished.instance, null, 5));
    }
}
