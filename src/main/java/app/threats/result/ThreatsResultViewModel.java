/*
 * Maps each ThreatsAction to an Rx call on the ProcessManager. Each call runs on the io scheduler
 * and delivers on the main thread to consumers built with this model. All subscriptions go into
 * one CompositeDisposable, which onCleared releases.
 */
package app.threats.result;

import app.milatro.contracts.ProcessManager;
import app.threats.result.state.ScanEvent;
import app.threats.result.state.ScanScreenState;
import app.threats.result.state.ScanState;
import app.threats.result.state.ThreatsAction;
import app.ui.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the threats result screen. Load reads the threats the scan handed on; Complete
 * stores the listed threats as trusted, then ThreatsClearAction stamps the scan and shows
 * Completed.
 */
public final class ThreatsResultViewModel extends BaseViewModel<ScanState, ScanEvent, Object> {
    public final ProcessManager threatsService;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ThreatsResultViewModel(ProcessManager threatsService) {
        Intrinsics.checkNotNullParameter(threatsService, "threatsService");
        this.threatsService = threatsService;
        // Starts with no threats in the Idle phase. viewState is set at once, and the same value
        // is also posted to observers of the live data.
        ScanState idle = new ScanState(null, ScanScreenState.Idle.INSTANCE);
        this.viewState = idle;
        this.stateLiveData.postValue(idle);
    }

    public final void dispatch(ThreatsAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof ThreatsAction.Load) {
            // Every Load adds another subscription; repeated dispatches are not merged, so several
            // loads can be in flight at once.
            this.disposables.add(this.threatsService.getFoundThreats()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ThreatsLoadSuccessConsumer<>(this), new ThreatsLoadErrorConsumer<>(this)));
        } else if (action instanceof ThreatsAction.Complete) {
            // Reads the threats from the view state at the moment of dispatch and passes that list
            // to trustThreats.
            this.disposables.add(this.threatsService.trustThreats(getViewState().threats)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ThreatsClearAction(this)));
        }
    }

    @Override
    protected void onCleared() {
        // Disposes pending subscriptions so that no consumer updates this model after it is
        // cleared.
        this.disposables.clear();
    }
}
