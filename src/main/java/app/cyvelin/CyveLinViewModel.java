package app.cyvelin;

import app.milatro.contracts.ScanLauncher;

import app.ui.base.BaseViewModel;

import app.threats.state.ThreatState;
import app.threats.state.ThreatStatus;

/**
 * stateLiveData and actionEvents are inherited; this class only adds action and the
 * ScanLauncher used for trusting.
 */
public final class CyveLinViewModel extends BaseViewModel<ThreatStatus, ThreatState, Object> {
    public final ScanLauncher repository;
    // The last action sent on actionEvents.
    public ThreatState action;

    public CyveLinViewModel(ScanLauncher scanLauncher) {
        this.repository = scanLauncher;
    }
}
