/*
 * Drives the battery scan screen through one state object and one event stream. The constructor
 * posts StartScan, and the fragment replies with ShowTexts, which starts the app listing on the io
 * scheduler and the 1.5 s text timer together. Stopping progressTimer runs ScanCompleteRunnable.
 * After the fragment sends Reset, a 300 ms interval walks the listed apps through stopNextApp
 * until it stores the mode and posts ShowInterstitial. Every state change goes through
 * updateState, and onCleared ends every running timer and subscription.
 */
package app.battery.ui;

import app.battery.ui.model.BatteryScanAction;
import app.battery.ui.model.BatteryScanState;
import app.battery.ui.model.BatteryScanText;
import app.battery.ui.model.ScanUiEvent;
import app.memory.interactor.BatteryModeState;
import app.memory.model.InstalledAppInfo;
import app.milatro.contracts.AppListSource;
import app.milatro.contracts.BatteryModeSetter;
import app.ui.base.BaseViewModel;

import com.teltator.security.antivirus.milatro.domain.models.BatteryMode;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Runs the battery scan: the status texts rotate while the installed apps are listed, then the
 * apps are stopped one a tick, and at the end the applied mode is stored, with the battery scan
 * time, and the number of apps stopped is posted.
 */
public final class BatteryScanViewModel extends BaseViewModel<BatteryScanState, BatteryScanText, ScanUiEvent> {
    // How long each status text stays up.
    public static final long TEXT_INTERVAL_MILLIS = 1500L;
    // How long each app is shown being hibernated.
    public static final long APP_INTERVAL_MILLIS = 300L;

    public final AppListSource appListSource;
    public final BatteryModeSetter batteryModeSetter;
    public final BatteryModeState batteryModeState;
    // The mode the user applied, set by the fragment.
    public BatteryMode batteryMode;
    /**
     * Null until ShowTexts arrives.
     */
    public ArrayList<String> texts;
    // The text timer; stopping it finishes the first part of the scan.
    public final ProgressTimer progressTimer = new ProgressTimer(new ScanCompleteRunnable(this));
    /**
     * Holds the app listing and, after Reset, the per-app interval; stopNextApp clears it at the
     * end, which ends both.
     */
    public final CompositeDisposable appsSubscription = new CompositeDisposable();

    public BatteryScanViewModel(AppListSource appListSource, BatteryModeSetter batteryModeSetter, BatteryModeState batteryModeState) {
        this.appListSource = appListSource;
        this.batteryModeSetter = batteryModeSetter;
        this.batteryModeState = batteryModeState;
        // The fragment answers StartScan with its texts.
        updateState(this, new BatteryScanState(null, BatteryScanAction.StartScan.instance, null));
    }

    public final void handleEvent(ScanUiEvent event) {
        if (event instanceof ScanUiEvent.ShowTexts) {
            texts = ((ScanUiEvent.ShowTexts) event).texts;
            // No observeOn follows, so the consumers run on an io thread and must post LiveData
            // values rather than set them.
            appsSubscription.add(appListSource.getAllApps().subscribeOn(Schedulers.io())
                    .subscribe(new ScanAppsConsumer<>(this), new ScanErrorConsumer<>(this)));
            // doOnSubscribe runs FirstTextConsumer at subscription, before the interval's first
            // tick 1500 ms later.
            progressTimer.disposables.add(Observable.interval(TEXT_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                    .doOnSubscribe(new FirstTextConsumer<>(this))
                    .subscribe(new NextTextConsumer<>(this)));
        } else if (event instanceof ScanUiEvent.Reset) {
            // interval ticks on Rx's computation scheduler. With 10 apps, the ticks from 300 to
            // 3000 ms show apps 1 to 10, and the tick at 3300 ms ends the scan.
            appsSubscription.add(Observable.interval(APP_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                    .subscribe(this::stopNextApp));
        }
    }

    // Tick n shows app n + 1; the tick after the last app ends the scan.
    private void stopNextApp(Long tick) {
        // apps must already be in the state; while it is still null, size() throws.
        BatteryScanState state = currentState(this);
        int total = state.apps.size();
        int current = tick.intValue() + 1;
        if (current <= total) {
            BatteryScanAction.AppScanned scanned = new BatteryScanAction.AppScanned((InstalledAppInfo) state.apps.get(current - 1), current, total);
            // Mask 5 sets bits 1 and 4, so apps and count stay and only the action changes.
            updateState(this, BatteryScanState.copy(state, null, scanned, null, 5));
        } else {
            // Clearing first stops any further ticks, so this end branch runs once.
            appsSubscription.clear();
            batteryModeSetter.setBatteryMode(batteryMode);
            batteryModeState.mode = batteryMode;
            // Mask 1 keeps apps and replaces both action and count, setting count to total.
            updateState(this, BatteryScanState.copy(state, null, new BatteryScanAction.ShowInterstitial(total), total, 1));
        }
    }

    @Override
    public void onCleared() {
        // Both timers stop, so no tick reaches a cleared view model.
        progressTimer.disposables.clear();
        appsSubscription.clear();
    }

    public static ArrayList<String> getTexts(BatteryScanViewModel viewModel) {
        return viewModel.texts;
    }

    // Text events come from timer threads, hence postValue.
    public static void postText(BatteryScanViewModel viewModel, BatteryScanText text) {
        viewModel.actionEvents.postValue(text);
    }

    public static void updateState(BatteryScanViewModel viewModel, BatteryScanState state) {
        viewModel.viewState = state;
        // viewState is set at once so that currentState reads the new state right away, while
        // postValue hands it to observers later, on the main thread.
        viewModel.stateLiveData.postValue(state);
    }

    public static BatteryScanState currentState(BatteryScanViewModel viewModel) {
        return viewModel.getViewState();
    }

    /**
     * The text timer: stop() ends it and runs onStop.
     */
    public static final class ProgressTimer {
        public final CompositeDisposable disposables = new CompositeDisposable();
        public final Runnable onStop;

        public ProgressTimer(Runnable onStop) {
            this.onStop = onStop;
        }

        /**
         * Clearing before onStop runs means no text tick arrives after the stop.
         */
        public final void stop() {
            disposables.clear();
            onStop.run();
        }
    }
}
