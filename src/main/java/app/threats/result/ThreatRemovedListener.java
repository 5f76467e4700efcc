/*
 * Receives the result sent back under THREAT_INFO_RESULT_KEY from a threat's detail screen. When
 * the result is a Threat, it removes that entry from the fragment's adapter and notifies the
 * removed row. Once the list is empty, it dispatches Complete to the view model. Results of any
 * other type are ignored.
 */
package app.threats.result;

import app.threat.model.Threat;
import app.threats.result.state.ThreatsAction;

import com.github.terrakok.cicerone.ResultListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ThreatRemovedListener implements ResultListener {
    public final ThreatScanResultFragment fragment;

    @Override // com.github.terrakok.cicerone.ResultListener
    public final void onResult(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Threat threat = (Threat) (!(data instanceof Threat) ? null : data);
        if (threat != null) {
            ThreatScanResultFragment threatScanResultFragment = this.fragment;
            ThreatAdapter threatAdapter = threatScanResultFragment.getThreatAdapter();
            Objects.requireNonNull(threatAdapter);
            Intrinsics.checkNotNullParameter(threat, "threat");
            // The index is taken before removal. For a threat not in the list, indexOf gives -1
            // and no removal is notified; removing the second of three entries gives
            // notifyItemRangeRemoved(1, 1).
            int indexOf = threatAdapter.threats.indexOf(threat);
            threatAdapter.threats.remove(threat);
            if (indexOf != -1) threatAdapter.notifyItemRangeRemoved(indexOf, 1);
            // Checked even when nothing was removed, so a list that was already empty still
            // dispatches Complete.
            if (this.fragment.getThreatAdapter().getItemCount() == 0) {
                ThreatsResultViewModel threatsViewModel = this.fragment.viewModel;
                if (threatsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                threatsViewModel.dispatch(ThreatsAction.Complete.INSTANCE);
            }
        }
    }

    public ThreatRemovedListener(ThreatScanResultFragment threatScanResultFragment) {
        this.fragment = threatScanResultFragment;
    }
}
