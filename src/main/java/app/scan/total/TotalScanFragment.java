/*
 * Hosts the total scan animation. onCreate performs Dagger injection before super.onCreate.
 * onViewCreated then gets TotalScanViewModel through factory and observes two streams on the view
 * lifecycle. stateLiveData drives the flow: Idle fills the four status texts and starts the
 * progress and text timers, ProgressUpdated redraws the percentage text and the circle bar, and
 * Completed loads the interstitial and either shows it or navigates to the main tab screen.
 * actionEvents delivers the TextEvent strings for the status TextView.
 */
package app.scan.total;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.mapping.FirstScreenMapper;
import app.mapping.ToggleMapper;
import app.firstflow.HomeFragment;
import c.a.a.a.a.main.MainTabFragment;
import app.rate.state.Progress;
import app.rate.state.UiEvent;
import app.ads.util.NativeAdUtilsKt;
import app.notify2.SingleLiveEvent;
import app.notify2.ViewModelFactory;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.teltator.security.antivirus.milatro.R;
import com.teltator.security.antivirus.milatro.presentation.custom.progressbar.CircleProgressBar;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TotalScanFragment extends BaseFragment {
    public ViewModelFactory factory;
    /**
     * Read three times in the Completed branch, and each read throws if it is still null.
     */
    public InterstitialAd interstitialAd;
    public AdRequest interstitialAdRequest;
    public Router router;
    public TotalScanViewModel viewModel;
    /**
     * Created lazily on the first lookup and emptied when the view is destroyed.
     */
    public HashMap findViewCache;

    public TotalScanFragment() {
        super(R.layout.fragment_total_scan);
    }

    /**
     * Caches lookups per id, including null results. Without a root view it returns null and
     * caches nothing. The cache is cleared in onDestroyView() and clearFindViewByIdCache() so no
     * entry outlives its layout.
     */
    public View _$_findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(id);
        this.findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewModelFactory factory = this.factory;
        if (factory == null) {
            // Thrown when injection has not set factory by the time the view is created.
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        // Reuse the stored view model or create it through the factory
        TotalScanViewModel totalScanViewModel = new ViewModelProvider(this, factory).get(TotalScanViewModel.class);
        Intrinsics.checkNotNullExpressionValue(totalScanViewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
        this.viewModel = totalScanViewModel;
        // Observed with the view lifecycle owner, so callbacks stop when the view is destroyed. A
        // newly attached observer first receives the latest posted value.
        totalScanViewModel.stateLiveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Progress state = (Progress) o;
                TotalScanFragment fragment = TotalScanFragment.this;
                Objects.requireNonNull(fragment);
                if (state instanceof Progress.Idle) {
                    // Start the progress ticker and the text cycling
                    TotalScanViewModel scanViewModel = fragment.viewModel;
                    if (scanViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The four strings become the view model's texts in display order. With the
                    // default 10000 ms duration, the text period is 10000 / 4 = 2500 ms.
                    String[] texts = new String[4];
                    String checkingApps = fragment.getString(R.string.checking_install_apps);
                    Intrinsics.checkNotNullExpressionValue(checkingApps, "getString(R.string.checking_install_apps)");
                    texts[0] = checkingApps;
                    String updatingDatabase = fragment.getString(R.string.updating_threats_database);
                    Intrinsics.checkNotNullExpressionValue(updatingDatabase, "getString(R.string.updating_threats_database)");
                    texts[1] = updatingDatabase;
                    String detectingCpu = fragment.getString(R.string.detecting_cpu_usage);
                    Intrinsics.checkNotNullExpressionValue(detectingCpu, "getString(R.string.detecting_cpu_usage)");
                    texts[2] = detectingCpu;
                    String detectingJunk = fragment.getString(R.string.detecting_junk_files);
                    Intrinsics.checkNotNullExpressionValue(detectingJunk, "getString(R.string.detecting_junk_files)");
                    texts[3] = detectingJunk;
                    ArrayList list = CollectionsKt.arrayListOf(texts);
                    Intrinsics.checkNotNullParameter(list, "texts");
                    // Assigned before the text timer is built, because its period and
                    // FirstTextEmitter both read texts.
                    scanViewModel.texts = list;
                    // 100 ms per tick with the default durationMs of 10000, so ProgressTicker
                    // reaches 100 after about 10 s and posts Completed on the next tick.
                    long period = scanViewModel.durationMs / 100;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Disposable progressSubscription = Observable.interval(period, unit).subscribe(new ProgressTicker<>(scanViewModel));
                    long duration = scanViewModel.durationMs;
                    ArrayList<String> currentTexts = scanViewModel.texts;
                    if (currentTexts == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("texts");
                        throw null;
                    }
                    // doOnSubscribe posts texts[0] immediately. TextCycler then posts texts 1 to 3
                    // at 2500, 5000 and 7500 ms and stops at 10000 ms, around when progress
                    // reaches 100.
                    Disposable textSubscription = Observable.interval(duration / currentTexts.size(), unit)
                            .doOnSubscribe(new FirstTextEmitter<>(scanViewModel)).subscribe(new TextCycler<>(scanViewModel));
                    // Held by the view model so that its onCleared() disposes both tickers.
                    scanViewModel.progressDisposable.add(progressSubscription);
                    scanViewModel.textDisposable.add(textSubscription);
                } else if (state instanceof Progress.ProgressUpdated) {
                    // ProgressTicker posts from the timer thread, but LiveData delivers here on
                    // the main thread, where the views can be changed.
                    TextView textView = (TextView) fragment._$_findCachedViewById(R.id.textViewProgress);
                    Intrinsics.checkNotNullExpressionValue(textView, "textViewProgress");
                    StringBuilder builder = new StringBuilder();
                    Progress.ProgressUpdated update = (Progress.ProgressUpdated) state;
                    // ProgressUpdated(42), for example, shows 42% and moves the circle bar to 42.
                    textView.setText(builder.append(update.progress).append('%').toString());
                    ((CircleProgressBar) fragment._$_findCachedViewById(R.id.progressBar))
                            .setProgress(update.progress);
                } else if (state instanceof Progress.Completed) {
                    // Show the interstitial if loaded, otherwise go straight to the next screen
                    InterstitialAd ad = fragment.interstitialAd;
                    if (ad == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                        throw null;
                    }
                    AdRequest adRequest = fragment.interstitialAdRequest;
                    if (adRequest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adRequest");
                        throw null;
                    }
                    // Given ShowFirstScreenAction, which performs the same navigation as the
                    // fallback branch below.
                    NativeAdUtilsKt.loadInterstitialAd(ad, adRequest, new ShowFirstScreenAction(fragment), null, false);
                    InterstitialAd loadedAd = fragment.interstitialAd;
                    if (loadedAd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                        throw null;
                    }
                    // When isAdLoaded reports true the ad is shown. Otherwise the fragment
                    // navigates at once without waiting for the load.
                    if (NativeAdUtilsKt.isAdLoaded(loadedAd)) {
                        InterstitialAd shownAd = fragment.interstitialAd;
                        if (shownAd == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                            throw null;
                        }
                        shownAd.show();
                    } else {
                        Router fragmentRouter = fragment.router;
                        if (fragmentRouter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("router");
                            throw null;
                        }
                        // Same screens as ShowFirstScreenAction: a HomeFragment screen wrapped as
                        // the first screen of MainTabFragment.
                        FragmentScreen firstScreen = FragmentScreen.Companion.invoke(HomeFragment.class.getName(), true, new ToggleMapper(false));
                        Intrinsics.checkNotNullParameter(firstScreen, "firstShowScreen");
                        fragmentRouter.navigateTo(FragmentScreen.Companion.invoke(MainTabFragment.class.getName(), true,
                                new FirstScreenMapper(firstScreen)));
                    }
                }
            }
        });
        // Text events come through a second observable on the same view lifecycle, kept apart from
        // the Progress state.
        SingleLiveEvent actionEvents = totalScanViewModel.actionEvents;
        LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        actionEvents.observe(owner, new Observer() {
            @Override
            public void onChanged(Object o) {
                UiEvent event = (UiEvent) o;
                TotalScanFragment fragment = TotalScanFragment.this;
                Objects.requireNonNull(fragment);
                // Events other than TextEvent are ignored.
                if (event instanceof UiEvent.TextEvent) {
                    TextView textView = (TextView) fragment._$_findCachedViewById(R.id.textViewText);
                    Intrinsics.checkNotNullExpressionValue(textView, "textViewText");
                    textView.setText(((UiEvent.TextEvent) event).text);
                }
            }
        });
        // Glide.with(this) ties the GIF request to this fragment's lifecycle.
        Glide.with(this).asGif().load(R.raw.binocular)
                .into((ImageView) _$_findCachedViewById(R.id.imageViewAnimation));
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs first in onCreate, so the fields read in onViewCreated, such as factory and router,
        // are set by then.
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
    }
}
