/*
 * Drives the app scan screen from RxJava timers. progressUpdater and textCycler each subscribe an
 * Observable.interval whose period comes from interval, and each keeps its subscription in its own
 * CompositeDisposable. Ticks arrive on the interval's background scheduler, so every update uses
 * postValue: ScanEvent values go to stateLiveData and ScanState text events go to actionEvents.
 * texts must be assigned before textCycler is called, or the call throws. When progress passes
 * 100, the progress timer is cleared and the scan Single is built and subscribed, doing its work
 * on the io scheduler and delivering on the main thread.
 */
package app.memory.scan;

import android.content.pm.PackageManager;

import app.memory.model.InstalledAppInfo;
import app.milatro.contracts.AppInfoRemover;
import app.ui.base.BaseViewModel;
import app.scan.apps.state.ScanEvent;
import app.scan.apps.state.ScanState;
import app.ads.util.NativeAdUtilsKt;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * View model for the app scan screen. It runs a 0–100 progress ticker, a cycling status text, and
 * a threat scan that starts once progress reaches 100. onCleared() clears all four disposable
 * containers.
 */
public final class AppScanViewModel extends BaseViewModel<ScanEvent, ScanState, Object> {
    /**
     * getAllApps returns this list and throws an uninitialized-property exception while it is
     * null.
     */
    public List<? extends InstalledAppInfo> allApps;
    public List<? extends InstalledAppInfo> apps;
    /**
     * Total animation time in milliseconds. progressUpdater ticks every interval / 100 = 100 ms,
     * so 100 steps take 10000 ms, and textCycler spreads the texts over the same span.
     */
    public long interval = 10000;
    /**
     * Percent counter that starts at 0 and is incremented by progressUpdater's tick handler up to
     * 100.
     */
    public int progress;
    public final CompositeDisposable progressDisposable = new CompositeDisposable();
    public final PackageManager packageManager;
    public final AppInfoRemover repository;
    public final CompositeDisposable scanDisposable = new CompositeDisposable();
    public final CompositeDisposable textDisposable = new CompositeDisposable();
    public final CompositeDisposable timeoutDisposable = new CompositeDisposable();
    /**
     * Status strings shown in order. textCycler reads the list's size to set its period, so it
     * must be set first.
     */
    public ArrayList<String> texts;

    /**
     * Sets Idle both as viewState and as the posted value, so an observer that attaches before any
     * tick sees Idle first.
     */
    public AppScanViewModel(PackageManager packageManager, AppInfoRemover repository) {
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.packageManager = packageManager;
        this.repository = repository;
        ScanEvent.Idle idle = ScanEvent.Idle.INSTANCE;
        this.viewState = idle;
        this.stateLiveData.postValue(idle);
    }

    /**
     * Keeps viewState, which callers can read synchronously, in step with the value posted to
     * observers. postValue can be called from the timer thread, and LiveData delivers only the
     * latest of several values posted before the main thread runs.
     */
    public static final void setState(AppScanViewModel appScanViewModel, ScanEvent scanEvent) {
        appScanViewModel.viewState = scanEvent;
        appScanViewModel.stateLiveData.postValue(scanEvent);
    }

    // Advances the progress every tick; at 100 the threat scan is started
    public final void progressUpdater() {
        CompositeDisposable disposable = this.progressDisposable;
        // Ticks every 100 ms with the default interval. Starting from 0, ticks 1 to 100 post
        // ProgressUpdated(1) to ProgressUpdated(100), and the next tick, at about 10100 ms, sees
        // 100 and starts the scan.
        Disposable subscription = Observable.interval(this.interval / 100, TimeUnit.MILLISECONDS).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                AppScanViewModel model = AppScanViewModel.this;
                int current = model.progress;
                if (current >= 100) {
                    // Cleared first so the interval is disposed and no later tick reaches this
                    // branch, which means the scan is started once.
                    model.progressDisposable.clear();
                    AppScanViewModel owner = AppScanViewModel.this;
                    CompositeDisposable scans = owner.scanDisposable;
                    AppMemorySource source = new AppMemorySource(owner);
                    // The source runs on the io scheduler and its result is delivered on the main
                    // thread, where the mapper turns it into a Completable.
                    Single single = Single.create(source).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    ScanAppsMapper mapper = new ScanAppsMapper<>(owner);
                    Completable completable = single.flatMapCompletable(mapper);
                    StopScanAction finishedAction = new StopScanAction(owner);
                    ScanErrorConsumer errorConsumer = new ScanErrorConsumer<>(owner);
                    // Completion goes to StopScanAction and any error goes to ScanErrorConsumer;
                    // both are given this view model.
                    Disposable observer = completable.subscribe(finishedAction, errorConsumer);
                    Intrinsics.checkNotNullExpressionValue(observer, "Single.create<List<Threa\u2026anFinished\n            })");
                    // Held in scanDisposable so that onCleared() stops a scan that is still running.
                    NativeAdUtilsKt.addSubscription(scans, observer);
                } else {
                    // Incremented before posting, so the first tick shows 1, not 0.
                    current++;
                    model.progress = current;
                    AppScanViewModel.setState(model, new ScanEvent.ProgressUpdated(current));
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscription, "Observable.interval(mill\u2026          }\n            }");
        NativeAdUtilsKt.addSubscription(disposable, subscription);
    }

    // Shows the first text on subscribe, then the next one on every tick
    public final void textCycler() {
        CompositeDisposable disposable = this.textDisposable;
        long duration = this.interval;
        ArrayList<String> texts = this.texts;
        // A null texts list ends in a NullPointerException through throw null.
        if (texts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("texts");
            throw null;
        }
        // The period is interval divided by the number of texts, e.g. 10000 / 4 = 2500 ms. An
        // empty list divides by zero and throws ArithmeticException.
        Disposable subscription = Observable.interval(duration / texts.size(), TimeUnit.MILLISECONDS).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                AppScanViewModel model = AppScanViewModel.this;
                // Runs at subscription, before the first tick, so texts[0] appears at time 0 and
                // the tick handler only has to show index 1 onward.
                Object first = AppScanViewModel.getTexts(model).get(0);
                Intrinsics.checkNotNullExpressionValue(first, "texts[0]");
                String text = (String) first;
                ScanState.OnNextText event = new ScanState.OnNextText(text);
                Objects.requireNonNull(model);
                model.actionEvents.postValue(event);
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Long tick = (Long) o;
                // Tick value t shows texts[t + 1]. With four texts, ticks 0–2 show texts 1–3
                // and tick 3 stops the cycler.
                if ((int) tick.longValue() + 1 >= AppScanViewModel.getTexts(AppScanViewModel.this).size()) {
                    // Clearing disposes the interval after the last text. With 4 texts and
                    // interval 10000, the texts appear at 0, 2500, 5000 and 7500 ms and the timer
                    // stops at 10000 ms.
                    AppScanViewModel.this.textDisposable.clear();
                } else {
                    AppScanViewModel model = AppScanViewModel.this;
                    Object next = AppScanViewModel.getTexts(model).get((int) tick.longValue() + 1);
                    Intrinsics.checkNotNullExpressionValue(next, "texts[it.toInt() + 1]");
                    String text = (String) next;
                    ScanState.OnNextText event = new ScanState.OnNextText(text);
                    Objects.requireNonNull(model);
                    model.actionEvents.postValue(event);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscription, "Observable.interval(mill\u2026Int() + 1])\n            }");
        NativeAdUtilsKt.addSubscription(disposable, subscription);
    }

    /**
     * Static accessor used by the tick handlers. It returns texts, or throws an
     * uninitialized-property exception while texts is null.
     */
    public static final ArrayList getTexts(AppScanViewModel appScanViewModel) {
        ArrayList arrayList = appScanViewModel.texts;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("texts");
        throw null;
    }

    public static final List getAllApps(AppScanViewModel appScanViewModel) {
        List list = appScanViewModel.allApps;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("allApps");
        throw null;
    }

    @Override
    protected void onCleared() {
        // clear() disposes the held subscriptions but leaves each container usable.
        this.textDisposable.clear();
        this.progressDisposable.clear();
        this.timeoutDisposable.clear();
        this.scanDisposable.clear();
    }
}
