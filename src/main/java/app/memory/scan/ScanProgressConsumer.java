/*
 * Rx subscribe hook for the scan interval. When the Disposable arrives at subscription, it posts a
 * ScanApp state for the first entry of the view model's app list.
 */
package app.memory.scan;

import app.memory.model.InstalledAppInfo;
import app.scan.apps.state.ScanEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ScanProgressConsumer<T> implements Consumer<Disposable> {
    public final AppScanViewModel viewModel;

    public ScanProgressConsumer(final AppScanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final Disposable disposable) {
        // get(0) needs a non-empty list. ThreatsScanFragment attaches this consumer only after
        // checking that allApps is not empty.
        AppScanViewModel.setState(viewModel, new ScanEvent.ScanApp((InstalledAppInfo) AppScanViewModel.getAllApps(viewModel).get(0)));
    }
}
