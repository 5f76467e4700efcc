package app.scan.total;

import app.rate.state.Progress;

import io.reactivex.functions.Consumer;

/**
 * Each tick adds 1 up to 100 and publishes ProgressUpdated. The tick after 100 clears the ticker
 * and publishes Completed.
 */
public final class ProgressTicker<T> implements Consumer {
    public final TotalScanViewModel this$0;

    public ProgressTicker(TotalScanViewModel totalScanViewModel) {
        this.this$0 = totalScanViewModel;
    }

    @Override
    public void accept(Object o) {
        Progress progress;
        if (this.this$0.progress >= 100) {
            this.this$0.progressDisposable.clear();
            progress = Progress.Completed.INSTANCE;
        } else {
            TotalScanViewModel totalScanViewModel = this.this$0;
            int next = totalScanViewModel.progress + 1;
            totalScanViewModel.progress = next;
            progress = new Progress.ProgressUpdated(next);
        }
        // Writes viewState and the live data together so both hold the same state.
        this.this$0.viewState = progress;
        this.this$0.stateLiveData.postValue(progress);
    }
}
