/*
 * RxJava consumer that ignores the item it receives and posts the view model's first text as a
 * BatteryScanText.Text.
 */
package app.battery.ui;

import app.battery.ui.model.BatteryScanText;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class FirstTextConsumer<T> implements Consumer {

    public final BatteryScanViewModel viewModel;

    @Override
    public void accept(Object obj) {
        BatteryScanViewModel it = viewModel;
        // get(0) throws IndexOutOfBoundsException when the text list is empty.
        Object obj2 = BatteryScanViewModel.getTexts(it).get(0);
        Intrinsics.checkNotNullExpressionValue(obj2, "texts[0]");
        BatteryScanViewModel.postText(it, new BatteryScanText.Text((String) obj2));
    }

    public FirstTextConsumer(BatteryScanViewModel batteryScanViewModel) {
        this.viewModel = batteryScanViewModel;
    }
}
