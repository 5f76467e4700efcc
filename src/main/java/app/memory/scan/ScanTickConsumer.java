/*
 * Consumes ticks from the scan interval. Each tick shows the next app in the view model's list,
 * and the tick that reaches the end clears scanDisposable.
 */
package app.memory.scan;

import app.memory.model.InstalledAppInfo;
import app.scan.apps.state.ScanEvent;

import io.reactivex.functions.Consumer;

public final class ScanTickConsumer<T> implements Consumer<Long> {
    public final AppScanViewModel viewModel;

    public ScanTickConsumer(final AppScanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final Long it) {
        // Tick n shows app n+1, because app 0 was already posted on subscribe. With 3 apps, ticks
        // 0 and 1 show apps 1 and 2, and tick 2 (2+1 >= 3) clears the container.
        if (((int) it.longValue()) + 1 >= AppScanViewModel.getAllApps(viewModel).size()) {
            viewModel.scanDisposable.clear();
        } else {
            AppScanViewModel.setState(viewModel, new ScanEvent.ScanApp((InstalledAppInfo) AppScanViewModel.getAllApps(viewModel).get(((int) it.longValue()) + 1)));
        }
    }
}
