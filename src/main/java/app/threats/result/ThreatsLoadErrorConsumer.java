package app.threats.result;

import app.threats.result.state.ScanEvent;
import app.ui.base.BaseViewModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A load failure becomes an Error event, not a state change, so the current screen state stays as
 * it is.
 */
public final class ThreatsLoadErrorConsumer<T> implements Consumer<Throwable> {
    public final ThreatsResultViewModel viewModel;

    @Override // io.reactivex.functions.Consumer
    public void accept(Throwable th) {
        BaseViewModel baseViewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(th, "it");
        String localizedMessage = th.getLocalizedMessage() != null ? th.getLocalizedMessage() : th.toString();
        Intrinsics.checkNotNullExpressionValue(localizedMessage, "it.localizedMessage");
        // The event carries the throwable's localized message (its class name when it has none),
        // and the fragment shows it through showToast.
        ScanEvent.Error error = new ScanEvent.Error(localizedMessage);
        Objects.requireNonNull(baseViewModel);
        baseViewModel.actionEvents.postValue(error);
    }

    public ThreatsLoadErrorConsumer(ThreatsResultViewModel threatsViewModel) {
        this.viewModel = threatsViewModel;
    }
}
