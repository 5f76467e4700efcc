package app.memory.ui;

import app.ads.util.NativeAdUtilsKt;
import app.milatro.contracts.Cancellable;
import app.memory.model.InstalledAppInfo;
import app.ui.base.BaseViewModel;
import app.ui.state.MessageState;
import app.ui.state.ScreenState;

import i.c.h_2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryScanViewModel extends BaseViewModel<ScreenState, MessageState, Object> {
    public long intervalMs;
    public int progress;
    public ArrayList<String> texts;
    public final Cancellable repository;
    public final i.c.r.a cleanupTimer;
    public final i.c.r.a progressTimer;
    public List<? extends InstalledAppInfo> allApps;
    public final i.c.r.a textTimer;
    public final i.c.r.a tickTimer;

    public MemoryScanViewModel(Cancellable repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // Total run length in ms. Every timer divides it into steps, so changing it rescales all
        // three cycles.
        this.intervalMs = 10000L;
        this.progressTimer = new i.c.r.a();
        this.textTimer = new i.c.r.a();
        this.tickTimer = new i.c.r.a();
        this.cleanupTimer = new i.c.r.a();
        // Starting in Idle is what makes the fragment supply data and start the timers.
        setState(this, ScreenState.Idle.INSTANCE);
    }

    /**
     * Throws if allApps was never assigned.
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
     * Throws if texts was never assigned.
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
     * Keeps viewState in step with what observers of stateLiveData receive.
     */
    public static final void setState(MemoryScanViewModel viewModel, ScreenState screenState) {
        viewModel.viewState = screenState;
        viewModel.stateLiveData.postValue(screenState);
    }

    public final void startProgressTimer() {
        i.c.r.a timers = this.progressTimer;
        // 10000 ms / 100 = 100 ms per step. Steps 1 to 100 emit Progress; the next tick, about
        // 10.1 s in, sees 100, calls repository.cancel() and emits Empty.
        i.c.r.b subscription = h_2.b(this.intervalMs / ((long) 100), TimeUnit.MILLISECONDS).c(new Consumer() {
            @Override
            public void accept(Object obj) {
                ScreenState now;
                if (progress >= 100) {
                    progressTimer.h();
                    repository.cancel();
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
        i.c.r.a timers = this.textTimer;
        // The first text is sent on subscribe and tick n sends index n + 1, so with 3 texts tick 2
        // ends the cycle. An empty texts list would divide by zero here.
        i.c.r.b subscription = h_2.b(this.intervalMs / ((long) getTexts(this).size()), TimeUnit.MILLISECONDS).a(new Consumer() {
            @Override
            public void accept(Object obj) {
                i.c.r.b disposable = (i.c.r.b) obj;
                Object firstText = getTexts(MemoryScanViewModel.this).get(0);
                Intrinsics.checkNotNullExpressionValue(firstText, "texts[0]");
                actionEvents.postValue(new MessageState.TextMessage((String) firstText));
            }
        }).c(new Consumer() {
            @Override
            public void accept(Object obj) {
                Long l = (Long)obj;
                if ((int)l.longValue() + 1 >= getTexts(MemoryScanViewModel.this).size()) {
                    textTimer.h();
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
        this.textTimer.h();
        this.progressTimer.h();
        this.tickTimer.h();
        this.cleanupTimer.h();
    }
}
