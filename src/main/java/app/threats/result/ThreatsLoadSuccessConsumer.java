/*
 * Success handler for the threats load. It saves the scan time when the list is empty, then stores
 * a new Loaded ScanState carrying the list as the view state and posts it to stateLiveData. The
 * fragment then shows the list, or the no-issues panel when the list is empty.
 */
package app.threats.result;

import app.threat.model.Threat;
import app.threats.result.state.ScanScreenState;
import app.threats.result.state.ScanState;
import app.ui.base.BaseViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ThreatsLoadSuccessConsumer<T> implements Consumer<List<? extends Threat>> {
    public final ThreatsResultViewModel viewModel;

    @Override // io.reactivex.functions.Consumer
    public void accept(List<? extends Threat> list) {
        List<? extends Threat> list2 = list;
        if (list2.isEmpty()) {
            // Only an empty result saves the scan time here; a non-empty list does not save it in
            // this handler.
            this.viewModel.threatsService.saveScanTime();
        }
        BaseViewModel baseViewModel = this.viewModel;
        ScanState previousState = (ScanState) baseViewModel.getViewState();
        ScanScreenState.Loaded screenState = ScanScreenState.Loaded.INSTANCE;
        Intrinsics.checkNotNullParameter(screenState, "screenState");
        // The state is assigned before publishing, so getViewState() matches what observers receive.
        ScanState newState = (ScanState) (baseViewModel.viewState = new ScanState(list2, screenState));
        // postValue lets this run off the main thread; observers receive the value on the main
        // thread, and of several quick posts only the last is delivered.
        baseViewModel.stateLiveData.postValue(newState);
    }

    public ThreatsLoadSuccessConsumer(ThreatsResultViewModel threatsViewModel) {
        this.viewModel = threatsViewModel;
    }
}
