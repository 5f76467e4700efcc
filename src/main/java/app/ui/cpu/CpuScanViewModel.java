/*
 * Holds the scan timing, the progress counter and two RxJava subscription sets for the scan
 * screen; the consumer classes read and write these fields directly. The constructor posts Empty,
 * which makes the fragment start the timers, and onCleared clears both composites so no tick runs
 * after the view model is dropped.
 */
package app.ui.cpu;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import app.battery.state.Content;
import app.battery.state.Outcome;
import app.ui.base.BaseViewModel;
import app.milatro.contracts.Resettable;

public final class CpuScanViewModel extends BaseViewModel<Outcome, Content, Object> {
    /**
     * Total scan time in ms, divided by 100 for the progress period and by the text count for the
     * text period.
     */
    public long intervalMillis = 10000L;
    public final CompositeDisposable progressSubscription = new CompositeDisposable();
    /**
     * Runs from 0 to 100, raised by one per progress tick.
     */
    public int progress;
    public final Resettable cpuScanRepository;
    public final CompositeDisposable textSubscription = new CompositeDisposable();
    /**
     * Null until the fragment's Empty branch sets it.
     */
    public ArrayList<String> texts;

    public static final ArrayList getTexts(CpuScanViewModel cpuScanViewModel) {
        ArrayList<String> arrayList = cpuScanViewModel.texts;
        return arrayList;
    }

    public CpuScanViewModel(Resettable resettable) {
        this.cpuScanRepository = resettable;
        Outcome.Empty empty = Outcome.Empty.INSTANCE;
        this.viewState = empty;
        this.stateLiveData.postValue(empty);
    }

    @Override
    public void onCleared() {
        this.textSubscription.clear();
        this.progressSubscription.clear();
    }
}
