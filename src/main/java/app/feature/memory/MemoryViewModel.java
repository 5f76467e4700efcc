/*
 * Holds the memory screen's state. The constructor keeps both repositories and publishes an
 * initial MemoryViewState with no data and the Idle screen state.
 */
package app.feature.memory;

import app.milatro.contracts.AppListSource;
import app.milatro.contracts.MemoryAppInfoSource;
import app.ui.base.BaseViewModel;
import app.screen.state.ScreenState;
import app.screen.state.MemoryViewState;
import app.screen.state.UiEvent;

public final class MemoryViewModel extends BaseViewModel<MemoryViewState, UiEvent, Object> {

    public final MemoryAppInfoSource memoryRepository;
    public final AppListSource threatsRepository;

    public MemoryViewModel(MemoryAppInfoSource memoryRepository, AppListSource threatsRepository) {
        this.memoryRepository = memoryRepository;
        this.threatsRepository = threatsRepository;
        viewState = new MemoryViewState(null, ScreenState.Idle.INSTANCE);
        // postValue hands the value to the main thread later, so it can be called from whatever
        // thread constructs the view model.
        stateLiveData.postValue(viewState);
    }
}
