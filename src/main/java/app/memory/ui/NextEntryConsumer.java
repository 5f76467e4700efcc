/*
 * Handles the per-app interval ticks: tick n shows allApps[n + 1], because FirstEntryConsumer
 * already showed index 0 on subscribe. For 4 apps, ticks 0 to 2 show apps 1 to 3. Tick 3 meets 3 +
 * 1 >= 4 and clears tickTimer, which disposes this subscription from inside its own callback.
 */
package app.memory.ui;

import app.memory.model.InstalledAppInfo;
import app.ui.state.ScreenState;

import io.reactivex.functions.Consumer;

// Shows the next app on every tick and stops the timer after the last one.
public final class NextEntryConsumer<T> implements Consumer {
    public final MemoryScanViewModel viewModel;

    @Override
    public void accept(Object obj) {
        Long tick = (Long) obj;
        MemoryScanViewModel vm = this.viewModel;
        if ((int) tick.longValue() + 1 >= MemoryScanViewModel.getAllApps(vm).size()) {
            this.viewModel.tickTimer.clear();
        } else {
            MemoryScanViewModel.setState(vm, new ScreenState.Ready((InstalledAppInfo) MemoryScanViewModel.getAllApps(vm).get((int) tick.longValue() + 1)));
        }
    }

    public NextEntryConsumer(MemoryScanViewModel vm) {
        this.viewModel = vm;
    }
}
