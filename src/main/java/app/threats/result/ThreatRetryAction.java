/*
 * Confirm callback given to the trust-all dialog: invoking it dispatches Complete to the
 * fragment's view model. It throws UninitializedPropertyAccessException if the view model has not
 * yet been assigned in onViewCreated.
 */
package app.threats.result;

import app.threats.result.state.ThreatsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThreatRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final ThreatScanResultFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        ThreatsResultViewModel threatsViewModel = this.fragment.viewModel;
        if (threatsViewModel != null) {
            threatsViewModel.dispatch(ThreatsAction.Complete.INSTANCE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public ThreatRetryAction(ThreatScanResultFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
