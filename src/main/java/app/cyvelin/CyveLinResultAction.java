package app.cyvelin;

import app.threat.model.Threat;
import app.threats.state.ThreatState;

import io.reactivex.functions.Action;

/**
 * Runs after trusting succeeds, turning the result into a trust event for the fragment.
 */
public final class CyveLinResultAction implements Action {
    public final Threat threat;
    public final CyveLinViewModel viewModel;

    @Override
    public final void run() {
        ThreatState.ThreatTrusted removedState = new ThreatState.ThreatTrusted(this.threat);
        // action is set before the event is sent, so observers and action agree.
        this.viewModel.action = removedState;
        this.viewModel.actionEvents.postValue(removedState);
    }

    public CyveLinResultAction(CyveLinViewModel viewModel, Threat threat) {
        this.viewModel = viewModel;
        this.threat = threat;
    }
}
