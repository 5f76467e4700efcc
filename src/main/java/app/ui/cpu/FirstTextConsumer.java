/*
 * Runs when the text timer is subscribed and posts the first status text as a Content.Text event,
 * so the first message appears at once instead of after one period.
 */
package app.ui.cpu;

import app.battery.state.Content;

import io.reactivex.functions.Consumer;

public final class FirstTextConsumer<T> implements Consumer {
    public final CpuScanViewModel viewModel;

    public FirstTextConsumer(CpuScanViewModel cpuScanViewModel) {
        this.viewModel = cpuScanViewModel;
    }

    @Override
    public void accept(Object obj) {
        CpuScanViewModel cpuScanViewModel = this.viewModel;
        String str = (String) CpuScanViewModel.getTexts(cpuScanViewModel).get(0);
        cpuScanViewModel.actionEvents.postValue(new Content.Text(str));
    }
}
