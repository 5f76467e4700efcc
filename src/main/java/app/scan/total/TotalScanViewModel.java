/*
 * Holds the total scan state that TotalScanFragment and its tick handlers change: the percent
 * counter, the status texts, and the two CompositeDisposables that the fragment's timers are added
 * to. It starts in Progress.Idle, which the fragment takes as the signal to start both timers.
 */
package app.scan.total;

import app.ui.base.BaseViewModel;
import app.rate.state.Progress;
import app.rate.state.UiEvent;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TotalScanViewModel extends BaseViewModel<Progress, UiEvent, Object> {
    /**
     * Total run time in milliseconds. The progress period is durationMs / 100, and the text period
     * is durationMs / texts.size().
     */
    public long durationMs = 10000L;
    public int progress;
    public final CompositeDisposable progressDisposable = new CompositeDisposable();
    public ArrayList<String> texts;
    public final CompositeDisposable textDisposable = new CompositeDisposable();

    public TotalScanViewModel() {
        Progress.Idle idle = Progress.Idle.INSTANCE;
        this.viewState = idle;
        this.stateLiveData.postValue(idle);
    }

    public static final ArrayList getTexts(TotalScanViewModel totalScanViewModel) {
        ArrayList<String> arrayList = totalScanViewModel.texts;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("texts");
        throw null;
    }

    @Override
    protected void onCleared() {
        // Disposes both fragment-started timers when the view model is discarded. clear() leaves
        // the containers reusable.
        this.progressDisposable.clear();
        this.textDisposable.clear();
    }
}
