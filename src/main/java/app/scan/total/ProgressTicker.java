/*
 * Tick handler for the total scan progress timer. Each call moves the view model's progress up by
 * one and publishes the resulting Progress through viewState and stateLiveData.postValue.
 */
package app.scan.total;

import app.rate.state.Progress;

import io.reactivex.functions.Consumer;

public final class ProgressTicker<T> implements Consumer {
    public final TotalScanViewModel viewModel;

    public ProgressTicker(TotalScanViewModel totalScanViewModel) {
        this.viewModel = totalScanViewModel;
    }

    @Override
    public void accept(Object o) {
        Progress progress;
        // Starting from 0, ticks 1 to 100 post ProgressUpdated(1) to ProgressUpdated(100). Tick
        // 101 finds 100, clears the timer so no more ticks arrive, and posts Completed.
        if (this.viewModel.progress >= 100) {
            this.viewModel.progressDisposable.clear();
            progress = Progress.Completed.INSTANCE;
        } else {
            TotalScanViewModel totalScanViewModel = this.viewModel;
            int next = totalScanViewModel.progress + 1;
            totalScanViewModel.progress = next;
            progress = new Progress.ProgressUpdated(next);
        }
        this.viewModel.viewState = progress;
        this.viewModel.stateLiveData.postValue(progress);
    }
}
