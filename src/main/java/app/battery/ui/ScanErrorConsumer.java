package app.battery.ui;

import app.battery.ui.model.BatteryScanText;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ScanErrorConsumer<T> implements Consumer {

    public final BatteryScanViewModel viewModel;

    public ScanErrorConsumer(BatteryScanViewModel batteryScanViewModel) {
        this.viewModel = batteryScanViewModel;
    }

    @Override
    public void accept(Object obj) {
        // Turns a stream error into BatteryScanText.Error, which the fragment shows as a toast.
        // getLocalizedMessage() is null for a throwable built without a message; then the
        // throwable's class name stands for it.
        Throwable th = (Throwable) obj;
        BatteryScanViewModel batteryScanViewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(th, "it");
        String localizedMessage = th.getLocalizedMessage() != null ? th.getLocalizedMessage() : th.toString();
        Intrinsics.checkNotNullExpressionValue(localizedMessage, "it.localizedMessage");
        BatteryScanViewModel.postText(batteryScanViewModel, new BatteryScanText.Error(localizedMessage));
    }
}
