/*
 * Advances the scan by one percent per progress tick, storing the value in the view model and
 * posting it as Outcome.Progress.
 */
package app.ui.cpu;

import app.battery.state.Outcome;

import io.reactivex.functions.Consumer;

public final class ProgressTickConsumer<T> implements Consumer {
    public final CpuScanViewModel viewModel;

    public ProgressTickConsumer(CpuScanViewModel cpuScanViewModel) {
        this.viewModel = cpuScanViewModel;
    }

    @Override
    public void accept(Object obj) {
        CpuScanViewModel cpuScanViewModel = this.viewModel;
        int progress = cpuScanViewModel.progress;
        Outcome state;
        // At 100 the timer is disposed, the repository records the scan time and Completed is
        // posted; the disposal means this branch runs once per scan.
        if (progress >= 100) {
            cpuScanViewModel.progressSubscription.clear();
            this.viewModel.cpuScanRepository.saveScanTime();
            state = Outcome.Completed.INSTANCE;
        } else {
            progress++;
            cpuScanViewModel.progress = progress;
            state = new Outcome.Progress(progress);
        }
        // viewState is set together with the posted value so the two stay equal.
        cpuScanViewModel.viewState = state;
        cpuScanViewModel.stateLiveData.postValue(state);
    }
}
