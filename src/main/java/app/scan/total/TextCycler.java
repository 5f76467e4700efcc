/*
 * Tick handler for the total scan text timer. Tick t posts texts[t + 1] as a TextEvent, after the
 * texts[0] that FirstTextEmitter posted at subscription. The tick that would go past the end
 * clears textDisposable, which stops the timer.
 */
package app.scan.total;

import app.rate.state.UiEvent;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class TextCycler<T> implements Consumer {
    public final TotalScanViewModel viewModel;

    public TextCycler(TotalScanViewModel totalScanViewModel) {
        this.viewModel = totalScanViewModel;
    }

    @Override
    public void accept(Object o) {
        Long tick = (Long) o;
        // With 4 texts, ticks 0, 1 and 2 post texts 1, 2 and 3, and tick 3 sees 3 + 1 >= 4 and
        // stops.
        if (((int) tick.longValue()) + 1 >= TotalScanViewModel.getTexts(this.viewModel).size()) {
            this.viewModel.textDisposable.clear();
        } else {
            TotalScanViewModel totalScanViewModel = this.viewModel;
            Object next = TotalScanViewModel.getTexts(totalScanViewModel).get(((int) tick.longValue()) + 1);
            Intrinsics.checkNotNullExpressionValue(next, "texts[it.toInt() + 1]");
            String text = (String) next;
            UiEvent.TextEvent event = new UiEvent.TextEvent(text);
            Objects.requireNonNull(totalScanViewModel);
            totalScanViewModel.actionEvents.postValue(event);
        }
    }
}
