package app.memory.ui;

import app.memory.model.InstalledAppInfo;
import app.ui.state.ScreenState;

import io.reactivex.functions.Consumer;

// Shows the first app as soon as the tick timer is subscribed.
public final class FirstEntryConsumer<T> implements Consumer {
    public final MemoryScanViewModel viewModel;

    @Override
    public void accept(Object obj) {
        MemoryScanViewModel vm = this.viewModel;
        // Runs on subscribe, before the first tick. get(0) needs a non-empty allApps, which the
        // fragment checks before subscribing.
        MemoryScanViewModel.setState(vm, new ScreenState.Ready((InstalledAppInfo) MemoryScanViewModel.getAllApps(vm).get(0)));
    }

    public FirstEntryConsumer(MemoryScanViewModel vm) {
        this.viewModel = vm;
    }
}
