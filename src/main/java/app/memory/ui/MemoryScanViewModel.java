/*
 * Holds the scan screen's state and the timers that advance it. Each timer lives in its own
 * CompositeDisposable, so a consumer can clear its own stream when done without stopping the
 * others, and onCleared disposes every one. States go out through stateLiveData with postValue,
 * since interval ticks arrive on RxJava's computation scheduler rather than the main thread;
 * status strings go through actionEvents. texts and allApps must be assigned before startTextCycle
 * or the per-app timer runs, or their getters throw.
 */
package app.memory.ui;

import app.ads.util.NativeAdUtilsKt;
import app.milatro.contracts.Cancellable;
import app.memory.model.InstalledAppInfo;
import app.ui.base.BaseViewModel;
import app.ui.state.MessageState;
import app.ui.state.ScreenState;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryScanViewModel extends BaseViewModel<ScreenState, MessageState, Object> {
    /**
     * Total scan length; each timer divides it by its own step count.
     */
    public long intervalMs;
    /**
     * Counts steps from 0 to 100. It is never reset, so calling startProgressTimer again after it
     * finishes emits Empty on the first tick.
     */
    public int progress;
    public ArrayList<String> texts;
    public final Cancellable repository;
    public final CompositeDisposable cleanupTimer;
    public final CompositeDisposable progressTimer;
    public List<? extends InstalledAppInfo> allApps;
    public final CompositeDisposable textTimer;
    public final CompositeDisposable tickTimer;

    public MemoryScanViewModel(Cancellable repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.intervalMs = 10000L;
        this.progressTimer = new CompositeDisposable();
        this.textTimer = new CompositeDisposable();
        this.tickTimer = new CompositeDisposable();
        this.cleanupTimer = new CompositeDisposable();
        // Posted at construction so the first observer receives Idle and triggers setup.
        setState(this, ScreenState.Idle.INSTANCE);
    }

    /**
     * Throws UninitializedPropertyAccessException until allApps is assigned.
     */
    public static final List<? extends InstalledAppInfo> getAllApps(MemoryScanViewModel viewModel) {
        List<? extends InstalledAppInfo> list = viewModel.allApps;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("allApps");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException until texts is assigned.
     */
    public static final ArrayList<String> getTexts(MemoryScanViewModel viewModel) {
        ArrayList<String> arrayList = viewModel.texts;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("texts");
        throw null;
    }

    /**
     * Keeps viewState in step with what is posted. postValue hands the value to the main thread,
     * and if several posts land before it runs, only the last is delivered. A Ready can therefore
     * be replaced by a Progress posted right after it.
     */
    public static final void setState(MemoryScanViewModel viewModel, ScreenState screenState) {
        viewModel.viewState = screenState;
        viewModel.stateLiveData.postValue(screenState);
    }

    public final void startProgressTimer() {
        CompositeDisposable timers = this.progressTimer;
        // 10000 ms / 100 = 100 ms per step. Steps 1 to 100 emit Progress; the next tick, about
        // 10.1 s in, sees 100, calls repository.saveScanTime() and emits Empty.
        Disposable subscription = Observable.interval(this.intervalMs / 100, TimeUnit.MILLISECONDS).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                ScreenState now;
                // clear() disposes this subscription from inside its own callback, so no further
                // ticks arrive.
                if (progress >= 100) {
                    progressTimer.clear();
                    repository.saveScanTime();
                    now = ScreenState.Empty.instance;
                } else {
                    progress++;
                    now = new ScreenState.Progress(progress);
                }
                setState(MemoryScanViewModel.this, now);
            }
        });

        Intrinsics.checkNotNullExpressionValue(subscription, "Observable.interval(mill…          }\n            }");
        NativeAdUtilsKt.addSubscription(timers, subscription);
    }

    public final void startTextCycle() {
        CompositeDisposable timers = this.textTimer;
        // texts must be non-empty, since a size of 0 makes this long division throw
        // ArithmeticException.
        Disposable subscription = Observable.interval(this.intervalMs / ((long) getTexts(this).size()), TimeUnit.MILLISECONDS).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                // texts[0] is posted on subscribe, and tick n then posts texts[n + 1]. With 3
                // texts they show at 0 s, 3.3 s and 6.7 s, and tick 2 at 10 s clears the timer.
                Object firstText = getTexts(MemoryScanViewModel.this).get(0);
                Intrinsics.checkNotNullExpressionValue(firstText, "texts[0]");
                actionEvents.postValue(new MessageState.TextMessage((String) firstText));
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                Long l = (Long)obj;
                if ((int)l.longValue() + 1 >= getTexts(MemoryScanViewModel.this).size()) {
                    textTimer.clear();
                } else {
                    Object nextText = getTexts(MemoryScanViewModel.this).get((int)l.longValue() + 1);
                    Intrinsics.checkNotNullExpressionValue(nextText, "texts[it.toInt() + 1]");
                    actionEvents.postValue(new MessageState.TextMessage((String) nextText));
                }
            }
        });

        Intrinsics.checkNotNullExpressionValue(subscription, "Observable.interval(mill…Int() + 1])\n            }");
        NativeAdUtilsKt.addSubscription(timers, subscription);
    }

    @Override
    protected void onCleared() {
        // Disposes every stream so no tick touches state after the view model is gone.
        this.textTimer.clear();
        this.progressTimer.clear();
        this.tickTimer.clear();
        this.cleanupTimer.clear();
    }
}
