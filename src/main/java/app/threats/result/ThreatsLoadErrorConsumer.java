package app.threats.result;

import app.threats.result.state.ScanEvent;
import app.ui.base.BaseViewModel;

import java.util.Objects;

import k.m.b.g_2;

/**
 * A load failure becomes an Error event, not a state change, so the current screen state stays as
 * it is.
 */
public final class ThreatsLoadErrorConsumer<T> implements i.c.t.b<Throwable> {
    public final ThreatsResultViewModel viewModel;

    @Override // i.c.t.b
    public void g(Throwable th) {
        BaseViewModel baseViewModel = this.viewModel;
        g_2.d(th, "it");
        String localizedMessage = th.getLocalizedMessage() != null ? th.getLocalizedMessage() : th.toString();
        g_2.d(localizedMessage, "it.localizedMessage");
        // The event carries the throwable's localized message (its class name when it has none),
        // and the fragment shows it through showToast.
        ScanEvent.Error error = new ScanEvent.Error(localizedMessage);
        Objects.requireNonNull(baseViewModel);
        baseViewModel.actionEvents.i(error);
    }

    public ThreatsLoadErrorConsumer(ThreatsResultViewModel threatsViewModel) {
        this.viewModel = threatsViewModel;
    }
}
