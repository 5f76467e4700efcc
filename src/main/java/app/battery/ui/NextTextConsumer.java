/*
 * RxJava consumer for Long ticks. It posts the text after the tick's index and stops the view
 * model's progressTimer once no text is left.
 */
package app.battery.ui;

import app.battery.ui.model.BatteryScanText;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class NextTextConsumer<T> implements Consumer {
    public final BatteryScanViewModel viewModel;

    @Override
    public void accept(Object obj) {
        Long it = (Long) obj;
        // Tick n shows texts[n + 1]. With three texts, ticks 0 and 1 post texts[1] and texts[2],
        // and tick 2 gives 3 >= 3 and stops the timer. The Long is cast to int before adding.
        if (((int) it.longValue()) + 1 >= BatteryScanViewModel.getTexts(this.viewModel).size()) {
            this.viewModel.progressTimer.stop();
        } else {
            BatteryScanViewModel batteryScanViewModel = this.viewModel;
            Object obj2 = BatteryScanViewModel.getTexts(batteryScanViewModel).get(((int) it.longValue()) + 1);
            Intrinsics.checkNotNullExpressionValue(obj2, "texts[it.toInt() + 1]");
            BatteryScanViewModel.postText(batteryScanViewModel, new BatteryScanText.Text((String) obj2));
        }
    }

    public NextTextConsumer(BatteryScanViewModel batteryScanViewModel) {
        this.viewModel = batteryScanViewModel;
    }
}
