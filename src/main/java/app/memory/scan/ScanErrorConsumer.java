/*
 * Rx error consumer. Whatever Throwable arrives is ignored, and the owning AppScanViewModel's
 * state is set to ScanEvent.Finished so observers treat the scan as done.
 */
package app.memory.scan;

import app.scan.apps.state.ScanEvent;

import io.reactivex.functions.Consumer;

public final class ScanErrorConsumer<T> implements Consumer<Throwable> {
    public final AppScanViewModel viewModel;

    public ScanErrorConsumer(final AppScanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final Throwable it) {
        AppScanViewModel.setState(viewModel, ScanEvent.Finished.INSTANCE);
    }
}
