/*
 * doOnSubscribe callback for the total scan text timer. When the interval is subscribed, it posts
 * the view model's texts[0] as a TextEvent before the first tick, so TextCycler only handles index
 * 1 onward.
 */
package app.scan.total;

import app.rate.state.UiEvent;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FirstTextEmitter<T> implements Consumer {
    public final TotalScanViewModel viewModel;

    public FirstTextEmitter(TotalScanViewModel totalScanViewModel) {
        this.viewModel = totalScanViewModel;
    }

    @Override
    public void accept(Object o) {
        TotalScanViewModel totalScanViewModel = this.viewModel;
        // Throws if texts is unset, and throws IndexOutOfBoundsException if the list is empty.
        Object first = TotalScanViewModel.getTexts(totalScanViewModel).get(0);
        Intrinsics.checkNotNullExpressionValue(first, "texts[0]");
        String text = (String) first;
        UiEvent.TextEvent event = new UiEvent.TextEvent(text);
        Objects.requireNonNull(totalScanViewModel);
        totalScanViewModel.actionEvents.postValue(event);
    }
}
