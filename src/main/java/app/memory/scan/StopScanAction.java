/*
 * Rx Action that, when run, sets the given AppScanViewModel's state to ScanEvent.Finished, the
 * same end state ScanErrorConsumer posts.
 */
package app.memory.scan;

import app.scan.apps.state.ScanEvent;

import io.reactivex.functions.Action;

public final class StopScanAction implements Action {
    public final AppScanViewModel viewModel;

    public StopScanAction(final AppScanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        AppScanViewModel.setState(viewModel, ScanEvent.Finished.INSTANCE);
    }
}
