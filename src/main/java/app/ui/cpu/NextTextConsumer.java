/*
 * Handles each tick of the text timer: tick n posts text n+1, and once n+1 reaches the list size
 * it clears textSubscription, which stops the timer.
 */
package app.ui.cpu;

import app.battery.state.Content;

import io.reactivex.functions.Consumer;

public final class NextTextConsumer<T> implements Consumer {
    public final CpuScanViewModel viewModel;

    public NextTextConsumer(CpuScanViewModel cpuScanViewModel) {
        this.viewModel = cpuScanViewModel;
    }

    @Override
    public void accept(Object obj) {
        Long tick = (Long) obj;
        // With three texts, ticks 0 and 1 post texts 1 and 2, and tick 2 stops the timer, so the
        // last text stays on screen.
        if (((int) tick.longValue()) + 1 >= CpuScanViewModel.getTexts(viewModel).size()) {
            viewModel.textSubscription.clear();
        } else {
            CpuScanViewModel cpuScanViewModel = viewModel;
            String str = (String) CpuScanViewModel.getTexts(cpuScanViewModel).get(((int) tick.longValue()) + 1);
            cpuScanViewModel.actionEvents.postValue(new Content.Text(str));
        }
    }

}
