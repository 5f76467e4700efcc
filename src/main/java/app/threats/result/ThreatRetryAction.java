package app.threats.result;

import app.threats.result.state.ThreatsAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirm action of the trust-all dialog. It dispatches Complete, which clears the stored threats.
 * Throws if the view model is not yet set.
 */
public final class ThreatRetryAction extends k.m.b.h_2 implements k.m.a.a<k.i_2> {
    public final ThreatScanResultFragment fragment;

    @Override // k.m.a.a
    public k.i_2 a() {
        ThreatsResultViewModel threatsViewModel = this.fragment.viewModel;
        if (threatsViewModel != null) {
            threatsViewModel.dispatch(ThreatsAction.Complete.INSTANCE);
            return k.i_2.a;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public ThreatRetryAction(ThreatScanResultFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
