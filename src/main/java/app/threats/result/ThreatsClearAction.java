/*
 * Completion step for the view model. It saves the scan time on threatsService, then copies the
 * current ScanState with its screen state set to Completed. The copy is stored as the view state
 * and posted to stateLiveData, where the fragment turns it into the no-issues panel.
 */
package app.threats.result;

import app.threats.result.state.ScanScreenState;
import app.threats.result.state.ScanState;
import app.ui.base.BaseViewModel;

import io.reactivex.functions.Action;

public final class ThreatsClearAction implements Action {
    public final ThreatsResultViewModel viewModel;

    @Override // io.reactivex.functions.Action
    public final void run() {
        this.viewModel.threatsService.saveScanTime();
        BaseViewModel baseViewModel = this.viewModel;
        ScanState newState = (ScanState) (baseViewModel.viewState = ScanState.copy((ScanState) baseViewModel.getViewState(), null,
                ScanScreenState.Completed.INSTANCE, 1));
        baseViewModel.stateLiveData.postValue(newState);
    }

    public ThreatsClearAction(ThreatsResultViewModel threatsViewModel) {
        this.viewModel = threatsViewModel;
    }
}
