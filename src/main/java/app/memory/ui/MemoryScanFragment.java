/*
 * Runs a timer-driven scan screen: it gets a MemoryScanViewModel from the injected factory and
 * reacts to that view model's states and messages. An Idle state triggers setup. Setup hands the
 * installed apps and three status strings to the view model and starts its progress, text and
 * per-app timers. Later states each update the screen: Progress updates the percent, Ready shows a
 * cache path for the current app, and Empty, at the end, shows an interstitial or navigates on.
 * Status strings arrive separately through actionEvents. The interstitial is also given a listener
 * whose callback performs the same navigation as the no-ad branch.
 */
package app.memory.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ads.util.NativeAdUtilsKt;
import app.mapping.ProfileMapper;
import app.memory.interactor.MemoryCleanInteractor;
import app.memory.model.InstalledAppInfo;
import app.notify2.ViewModelFactory;
import app.ui.base.BaseFragment;
import app.ui.state.MessageState;
import app.ui.state.ScreenState;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.teltator.security.antivirus.milatro.R;
import com.teltator.security.antivirus.milatro.presentation.custom.progressbar.CircleProgressBar;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.droidsonroids.gif.GifImageView;

public final class MemoryScanFragment extends BaseFragment {
    /**
     * Injected in onCreate. Each field is checked where it is used and throws
     * UninitializedPropertyAccessException if unset.
     */
    public AdRequest adRequest;
    public Router router;
    public ViewModelFactory factory;
    public InterstitialAd interstitialAd;
    public MemoryCleanInteractor memoryService;

    /**
     * Maps ids to views. Emptied when the view is destroyed and on resume, so no view from an
     * older hierarchy is returned.
     */
    public HashMap viewCache;
    /**
     * Assigned before the observers are registered, because the Idle branch reads the view model
     * through this field.
     */
    public MemoryScanViewModel viewModel;

    public MemoryScanFragment() {
        super(R.layout.fragment_memory_scan);
    }

    /**
     * Returns the cached view, or looks it up once in the current view and stores it. Returns null
     * when there is no view. A stored null counts as a miss, so a missing id is looked up again on
     * each call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResumeScreen() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs first so the fields are set when the base class's onCreate runs.
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // factory is checked first. interstitialAd and adRequest are checked only at the end,
        // after the observers and the GIF are already set up.
        ViewModelFactory providerFactory = this.factory;
        if (providerFactory != null) {
            Class<MemoryScanViewModel> cls = MemoryScanViewModel.class;
            String canonicalName = cls.getCanonicalName();
            // getCanonicalName is null only for local and anonymous classes, and that branch
            // throws IllegalArgumentException.
            if (canonicalName != null) {
                // An instance already stored under the default key is reused, so its state carries
                // over to a rebuilt view.
                MemoryScanViewModel memoryScanViewModel = new ViewModelProvider(this, providerFactory).get(cls);
                Intrinsics.checkNotNullExpressionValue(memoryScanViewModel, "ViewModelProvider(this, …ctory).get(T::class.java)");
                this.viewModel = memoryScanViewModel;
                // Bound to the view lifecycle, so this observer stops with the view and a new one
                // is added for each rebuilt view. LiveData then delivers the latest state, and
                // setup runs whenever that state is Idle.
                memoryScanViewModel.stateLiveData.observe(getViewLifecycleOwner(), new Observer() {
                    public void onChanged(Object obj) {
                        ScreenState screenState = (ScreenState) obj;
                        MemoryScanFragment fragment = MemoryScanFragment.this;
                        Intrinsics.checkNotNullExpressionValue(screenState, "it");

                        // The view model posts Idle from its constructor, so this branch runs when
                        // a fresh view model's first value arrives, and it starts every timer.
                        if (screenState instanceof ScreenState.Idle) {
                            // Initial state: feed the view model and start the animations
                            MemoryCleanInteractor memoryService = fragment.memoryService;
                            if (memoryService == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("memoryService");
                                throw null;
                            }
                            // May be empty; in that case the per-app timer below is skipped.
                            List<InstalledAppInfo> allInstalledApps = memoryService.installedApps;
                            MemoryScanViewModel viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // Three strings, so startTextCycle switches text every 10000 / 3 =
                            // 3333 ms.
                            ArrayList texts = CollectionsKt.arrayListOf(
                                    fragment.getString(R.string.cleaning_cache),
                                    fragment.getString(R.string.removing_temp_files),
                                    fragment.getString(R.string.optimizing_space)
                            );
                            Intrinsics.checkNotNullParameter(allInstalledApps, "allInstalledApps");
                            Intrinsics.checkNotNullParameter(texts, "texts");
                            // Both lists are stored before any timer starts, because
                            // startTextCycle and the per-app consumers read them and throw while
                            // they are unset.
                            viewModel.texts = texts;
                            viewModel.allApps = allInstalledApps;
                            // Guards the division by allApps.size() below, which would throw
                            // ArithmeticException for zero.
                            boolean empty = allInstalledApps.isEmpty();

                            // start progress percents timer
                            viewModel.startProgressTimer();

                            // start text cycle timer and set first text
                            viewModel.startTextCycle();

                            // start package cycle timer
                            if (!empty) {
                                CompositeDisposable tickTimer = viewModel.tickTimer;
                                long intervalMs = viewModel.intervalMs;
                                List allApps = viewModel.allApps;
                                if (allApps == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("allApps");
                                    throw null;
                                }
                                // The period splits intervalMs evenly over the apps, e.g. 10000 /
                                // 4 = 2500 ms. App 0 shows on subscribe and apps 1 to 3 at 2.5, 5
                                // and 7.5 s. The tick at 10 s clears the timer, about when
                                // progress reaches 100.
                                Disposable subscription = Observable.interval(intervalMs / allApps.size(), TimeUnit.MILLISECONDS)
                                        .doOnSubscribe(new FirstEntryConsumer<>(viewModel))
                                        .subscribe(new NextEntryConsumer<>(viewModel));
                                Intrinsics.checkNotNullExpressionValue(subscription, "Observable.interval(mill…Int() + 1])\n            }");
                                // Kept in tickTimer so NextEntryConsumer can stop it and onCleared
                                // disposes it.
                                NativeAdUtilsKt.addSubscription(tickTimer, subscription);
                            }
                        } else if (screenState instanceof ScreenState.Progress) {
                            TextView textView = (TextView) fragment.findCachedView(R.id.textViewProgress);
                            Intrinsics.checkNotNullExpressionValue(textView, "textViewProgress");
                            // For example, progress 57 shows 57% and sets the circle to 57.
                            StringBuilder sb = new StringBuilder();
                            sb.append(((ScreenState.Progress) screenState).progress);
                            sb.append('%');
                            textView.setText(sb.toString());
                            ((CircleProgressBar) fragment.findCachedView(R.id.progressBar)).setProgress(((ScreenState.Progress) screenState).progress);
                        } else if (screenState instanceof ScreenState.Ready) {
                            TextView textView2 = (TextView) fragment.findCachedView(R.id.textViewCacheDirectory);
                            Intrinsics.checkNotNullExpressionValue(textView2, "textViewCacheDirectory");
                            // Builds data/data/<package>/cache from the app's package name as
                            // display text only; nothing is read from that path here.
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("data/data/");
                            sb2.append(((ScreenState.Ready) screenState).appInfo.packageInfo.packageName);
                            sb2.append("/cache");
                            textView2.setText(sb2.toString());
                        } else if (screenState instanceof ScreenState.Empty) {
                            // Reached after the progress timer passes 100. If canShowAd accepts
                            // the interstitial it is shown; otherwise navigation happens right
                            // away.
                            InterstitialAd interstitialAd = fragment.interstitialAd;
                            if (interstitialAd == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                                throw null;
                            } else if (NativeAdUtilsKt.canShowAd(interstitialAd)) {
                                interstitialAd.show();
                            } else {
                                Router router = fragment.router;
                                if (router == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("router");
                                    throw null;
                                }
                                // Same target as NavigateAfterAd below.
                                router.navigateTo(FragmentScreen.Companion.invoke(null, false, ProfileMapper.instance));
                            }
                        }
                    }
                });
                viewModel.actionEvents.observe(getViewLifecycleOwner(), new Observer() {
                    public void onChanged(Object obj) {
                        MessageState messageState = (MessageState) obj;
                        MemoryScanFragment fragment = MemoryScanFragment.this;
                        Intrinsics.checkNotNullExpressionValue(messageState, "it");

                        // Only TextMessage is handled; any other message is ignored.
                        if (messageState instanceof MessageState.TextMessage) {
                            TextView textView = (TextView) fragment.findCachedView(R.id.textViewText);
                            Intrinsics.checkNotNullExpressionValue(textView, "textViewText");
                            textView.setText(((MessageState.TextMessage) messageState).text);
                        }
                    }
                });
                GifImageView gifImageView = (GifImageView) findCachedView(R.id.imageViewAnimation);
                Intrinsics.checkNotNullExpressionValue(gifImageView, "imageViewAnimation");
                // Passes no callback, so nothing here waits on this animation.
                NativeAdUtilsKt.playGifAnimation(gifImageView, R.raw.venik, false, null);
                InterstitialAd interstitialAd = this.interstitialAd;
                if (interstitialAd != null) {
                    AdRequest adRequest = this.adRequest;
                    if (adRequest != null) {
                        // Callback given to attachAdListener along with the interstitial and the
                        // request. It performs the same navigation as the Empty branch does when
                        // no ad can be shown.
                        final class NavigateAfterAd extends Lambda<Unit> implements Function0<Unit> {
                            @Override
                            public Unit invoke() {
                                Router router = MemoryScanFragment.this.router;
                                if (router == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("router");
                                    throw null;
                                } else {
                                    router.navigateTo(FragmentScreen.Companion.invoke(null, false, ProfileMapper.instance));
                                    return Unit.INSTANCE;
                                }
                            }

                            public NavigateAfterAd() {
                                super(0);
                            }
                        }
                        NativeAdUtilsKt.attachAdListener(interstitialAd, adRequest, new NavigateAfterAd(), null, false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adRequest");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                    throw null;
                }
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
    }
}
