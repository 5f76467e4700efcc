/*
 * Drives the scan screen from AppScanViewModel's state. On Idle it loads the not-scanned and
 * installed app lists from CategoryListLoader and hands them, with three status strings, to the
 * view model. It then starts progressUpdater and textCycler and, when apps exist, an Rx interval
 * whose ScanProgressConsumer and ScanTickConsumer post ScanApp states one app at a time. ScanApp,
 * ProgressUpdated and Finished states update the icon and name, the percent and circle bar, and
 * the exit step: an interstitial or navigation to the PermissionMapper screen. A second observer
 * shows OnNextText strings, and views are resolved through a per-fragment cache.
 */
package app.memory.scan;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ads.util.NativeAdUtilsKt;
import app.mapping.PermissionMapper;
import app.memory.interactor.CategoryListLoader;
import app.memory.model.InstalledAppInfo;
import app.notify2.ViewModelFactory;
import app.scan.apps.state.ScanEvent;
import app.scan.apps.state.ScanState;
import app.ui.base.BaseFragment;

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
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import pl.droidsonroids.gif.GifImageView;

public final class ThreatsScanFragment extends BaseFragment {

    @Inject
    public Router router;

    @Inject
    public ViewModelFactory factory;

    @Inject
    public CategoryListLoader threatsService;

    @Inject
    public InterstitialAd interstitialAd;

    @Inject
    public AdRequest adRequest;
    /**
     * Assigned in onViewCreated and scoped to this fragment by ViewModelProvider.
     */
    public AppScanViewModel viewModel;
    /**
     * Maps a view id to its resolved View. It is created lazily and emptied whenever the view
     * hierarchy may have changed.
     */
    public HashMap _$_findViewCache;

    public ThreatsScanFragment() {
        super(R.layout.fragment_threats_scan);
    }

    /**
     * Returns the cached view for the id, or looks it up in getView() and caches it. Before the
     * view exists or after it is gone, getView() is null, so null is returned and nothing is
     * cached.
     */
    public View _$_findCachedViewById(final int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View findViewById = (View) _$_findViewCache.get(i);
        if (findViewById == null) {
            final View view = getView();
            if (view == null) {
                return null;
            }
            findViewById = view.findViewById(i);
            _$_findViewCache.put(i, findViewById);
        }
        return findViewById;
    }

    @Override
    public void onResumeScreen() {
        // Emptying the cache makes the next lookups resolve against the current view hierarchy.
        final HashMap hashMap = _$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        // Injection happens before super.onCreate, so router, factory, threatsService and the ad
        // objects are set before onViewCreated reads them.
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed so that a recreated view never gets Views from the
        // old hierarchy.
        final HashMap hashMap = _$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(@NotNull final View view, @Nullable final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // factory must already be injected. The provider returns the same AppScanViewModel for
        // this fragment across view recreations.
        viewModel = new ViewModelProvider(this, factory).get(AppScanViewModel.class);
        // Bound to the view lifecycle, so state updates stop arriving once the view is destroyed.
        viewModel.getStateLiveData().observe(getViewLifecycleOwner(), new Observer() {

            @Override
            public void onChanged(final Object it) {
                final ScanEvent t = (ScanEvent) it;
                ThreatsScanFragment fragment = ThreatsScanFragment.this;
                Intrinsics.checkNotNullExpressionValue(t, "it");
                Objects.requireNonNull(fragment);
                if (t instanceof ScanEvent.Idle) {
                    // Both lists are read fresh from the loader each time an Idle state arrives.
                    final List<InstalledAppInfo> notScanned = threatsService.getNotScannedApps();
                    final List<InstalledAppInfo> allApps = threatsService.getAllInstalledApps();
                    String[] textArray = {getString(R.string.updating_threats_database), getString(R.string.checking_security_settings), getString(R.string.detecting_harmful_apps)};
                    final ArrayList<String> texts = CollectionsKt.arrayListOf(textArray);
                    Intrinsics.checkNotNullParameter(notScanned, "apps");
                    Intrinsics.checkNotNullParameter(allApps, "allApps");
                    Intrinsics.checkNotNullParameter(texts, "texts");
                    // allApps must be set here because the interval period below divides by
                    // viewModel.allApps.size().
                    viewModel.texts = texts;
                    viewModel.apps = notScanned;
                    viewModel.allApps = allApps;
                    // Checking for an empty list keeps the interval from being built for no apps.
                    // That avoids a division by zero and keeps ScanProgressConsumer's get(0) in
                    // range.
                    final boolean empty = allApps.isEmpty();
                    viewModel.progressUpdater();

                    if (!empty) {
                        final CompositeDisposable disposables = viewModel.scanDisposable;
                        // Spread the scan time evenly over all installed apps.
                        long j = viewModel.interval / viewModel.allApps.size();

                        // With an interval of 5000 and 50 apps, j is 100 ms. Integer
                        // division drops any remainder.
                        final ScanProgressConsumer<Long> scanProgressConsumer = new ScanProgressConsumer<Long>(viewModel);
                        // doOnSubscribe fires once on subscribe and shows app 0. Each tick then
                        // shows the next app until ScanTickConsumer clears scanDisposable at the
                        // last one.
                        final Disposable scanFlow = Observable.interval(j, TimeUnit.MILLISECONDS).doOnSubscribe(scanProgressConsumer).subscribe(new ScanTickConsumer<Long>(viewModel));

                        // The subscription is placed in scanDisposable, whose clear() in
                        // ScanTickConsumer is what stops the ticks.
                        NativeAdUtilsKt.plusAssign(disposables, scanFlow);
                    }

                    // The text cycling starts whether or not any apps were found.
                    viewModel.textCycler();
                } else if (t instanceof ScanEvent.ScanApp) {
                    final ScanEvent.ScanApp state = (ScanEvent.ScanApp) t;
                    // The icon and the label both come from the package name of the app carried in
                    // the state.
                    final Drawable appIcon = NativeAdUtilsKt.getAppIconFromFragment(ThreatsScanFragment.this, state.app.getPackageInfo().packageName);
                    ((ImageView) _$_findCachedViewById(R.id.imageViewAppImage)).setImageDrawable(appIcon);
                    TextView textViewAppName = (TextView) _$_findCachedViewById(R.id.textViewAppName);
                    Intrinsics.checkNotNullExpressionValue(textViewAppName, "textViewAppName");
                    final String packageName = state.app.getPackageInfo().packageName;
                    Intrinsics.checkNotNullExpressionValue(packageName, "viewState.app.packageInfo.packageName");
                    textViewAppName.setText(NativeAdUtilsKt.getAppNameFromFragment(ThreatsScanFragment.this, packageName));
                } else if (t instanceof ScanEvent.ProgressUpdated) {
                    final TextView textViewProgress = (TextView) _$_findCachedViewById(R.id.textViewProgress);
                    Intrinsics.checkNotNullExpressionValue(textViewProgress, "textViewProgress");
                    final ScanEvent.ProgressUpdated action = (ScanEvent.ProgressUpdated) t;
                    // A progress of 42 shows "42%" in the text, and the circle bar gets the same
                    // value.
                    textViewProgress.setText(new StringBuilder().append(action.progress).append('%').toString());
                    ((CircleProgressBar) _$_findCachedViewById(R.id.progressBar)).setProgress(action.progress);
                } else if (t instanceof ScanEvent.Finished) {

                    // A scan that finishes leaves the screen one of two ways: the interstitial
                    // when it can be shown, otherwise direct navigation.
                    if (NativeAdUtilsKt.canShowAd(interstitialAd)) {
                        // Show the ad only if it is still loaded.
                        if (NativeAdUtilsKt.canShowAd(interstitialAd)) {
                            interstitialAd.show();
                        }
                    } else {
                        // Goes to the screen built from PermissionMapper, the same target as the
                        // ad callback below.
                        router.navigateTo(FragmentScreen.Companion.invoke(null, false, PermissionMapper.INSTANCE));
                    }
                }
            }
        });

        // Only ScanState.OnNextText changes the view. Other ScanState values arrive and are
        // ignored.
        viewModel.getActionEvents().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(final Object it) {
                final ScanState t = (ScanState) it;
                ThreatsScanFragment fragment = ThreatsScanFragment.this;
                Intrinsics.checkNotNullExpressionValue(t, "it");
                Objects.requireNonNull(fragment);
                if (t instanceof ScanState.OnNextText) {
                    TextView textViewText = (TextView) _$_findCachedViewById(R.id.textViewText);
                    Intrinsics.checkNotNullExpressionValue(textViewText, "textViewText");
                    textViewText.setText(((ScanState.OnNextText) t).text);
                }
            }
        });

        // Plays the binocular GIF resource on the animation view.
        GifImageView imageViewAnimation = (GifImageView) _$_findCachedViewById(R.id.imageViewAnimation);
        Intrinsics.checkNotNullExpressionValue(imageViewAnimation, "imageViewAnimation");
        NativeAdUtilsKt.playGifAnimationDefaults(imageViewAnimation, R.raw.binocular, false, null);

        // The callback given to attachAdListener with adRequest navigates to the PermissionMapper
        // screen, the same destination used when no ad is shown.
        NativeAdUtilsKt.attachAdListener(interstitialAd, adRequest, new Function0<Unit>() {

            @Override
            public Unit invoke() {
                router.navigateTo(FragmentScreen.Companion.invoke(null, false, PermissionMapper.INSTANCE));
                return Unit.INSTANCE;
            }
        }, null, false);
    }
}
