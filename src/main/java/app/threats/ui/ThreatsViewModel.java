/*
 * Holds the threats screen's state. It starts in Loading with no app lists and publishes that
 * state at once, so the first observer receives it. AppListSource is kept as the repository, and a
 * CompositeDisposable holds subscriptions that are cleared when the view model is cleared.
 */
package app.threats.ui;

import app.milatro.contracts.AppListSource;
import app.threats.ui.state.ScreenViewState;
import app.threats.ui.state.ThreatsEffect;
import app.threats.ui.state.ThreatsViewState;
import app.ui.base.BaseViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ThreatsViewModel extends BaseViewModel<ThreatsViewState, ThreatsEffect, Object> {

    public final CompositeDisposable disposables;
    public final AppListSource repository;

    @Inject
    public ThreatsViewModel(@NotNull AppListSource appListSource) {
        super();
        Intrinsics.checkNotNullParameter(appListSource, "repository");
        repository = appListSource;
        disposables = new CompositeDisposable();
        // The initial state has no installed or not-scanned lists, only the Loading screen state.
        final ThreatsViewState initialState = new ThreatsViewState(ScreenViewState.Loading.INSTANCE, null, null, 6);
        viewState = initialState;
        // setValue publishes the state immediately, so the fragment's observer gets Loading as
        // soon as it subscribes.
        getStateLiveData().setValue(initialState);
    }

    @Override
    public void onCleared() {
        // Disposes any subscriptions held in disposables when the view model goes away.
        disposables.clear();
    }
}
