/*
 * RxJava consumer that stores a received app list in the view model's state. It uses a copy of the
 * current state with that list and a NoOp action, so the fragment's state observer changes no
 * views for it.
 */
package app.battery.ui;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.battery.ui.model.BatteryScanAction;
import app.battery.ui.model.BatteryScanState;

public final class ScanAppsConsumer<T> implements Consumer {
    public final BatteryScanViewModel viewModel;

    @Override
    public void accept(Object apps) {
        List list = (List) apps;
        BatteryScanViewModel.updateState(this.viewModel, BatteryScanState.copy(BatteryScanViewModel.currentState(this.viewModel), list, BatteryScanAction.NoOp.instance, null, 4));
    }

    public ScanAppsConsumer(BatteryScanViewModel batteryScanViewModel) {
        this.viewModel = batteryScanViewModel;
    }
}
