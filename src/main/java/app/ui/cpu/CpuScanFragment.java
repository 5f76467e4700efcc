/*
 * Runs a timed scan screen that is driven by two RxJava interval timers rather than by any
 * measurement. When the view model first reports Empty, the fragment fills the list of three
 * status texts and starts both timers. Their ticks go to ProgressTickConsumer, FirstTextConsumer
 * and NextTextConsumer, which post Progress and Completed states to stateLiveData and Text events
 * to actionEvents. The observers here render those into the percentage label, the circular bar and
 * the status line. On Completed a loaded interstitial ad is shown; otherwise the router opens the
 * report screen.
 */
package app.ui.cpu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import app.ads.util.NativeAdUtilsKt;
import app.battery.state.Content;
import app.battery.state.Outcome;
import app.mapping.ReportMapper;
import app.notify2.SingleLiveEvent;
import app.notify2.ViewModelFactory;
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
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import pl.droidsonroids.gif.GifImageView;

public final class CpuScanFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Maps Integer view ids to views found under getView(); it is filled lazily by findCachedView
     * and emptied in onResumeScreen and onDestroyView, so no view from a destroyed hierarchy is
     * handed back.
     */
    public HashMap cachedViews;
    @Inject
    public InterstitialAd interstitialAd;

    @Inject
    public AdRequest adRequest;
    @Inject
    public ViewModelFactory viewModelFactory;

    @Inject
    public Router router;
    public CpuScanViewModel viewModel;

    public CpuScanFragment() {
        super(R.layout.fragment_cpu_scan);
    }

    @Override
    public void onResumeScreen() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
    }

    // Looks views up by id once and keeps them until the view is destroyed
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        // A null from findViewById is stored too, but get then returns null again, so a missing id
        // is looked up anew on every call.
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is destroyed there is no root, and null is
            // returned without caching anything.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.cachedViews.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ViewModelFactory factory = this.viewModelFactory;
        // The provider is scoped to this fragment, so the same CpuScanViewModel, built by the
        // injected factory, survives a configuration change.
        CpuScanViewModel cpuScanViewModel = new ViewModelProvider(this, factory).get(CpuScanViewModel.class);
        this.viewModel = cpuScanViewModel;
        cpuScanViewModel.stateLiveData.observe(getViewLifecycleOwner(), o -> {
            Outcome state = (Outcome) o;
            // Empty is the state the view model's constructor posts, so this branch is what starts
            // the scan.
            if (state instanceof Outcome.Empty) {
                CpuScanViewModel scanViewModel = viewModel;
                String[] messages = new String[3];
                String stopping = getString(R.string.stopping_old_programs);
                messages[0] = stopping;
                String optimizing = getString(R.string.optimizing_ram_usage);
                messages[1] = optimizing;
                String cleaning = getString(R.string.cleaning_cache);
                messages[2] = cleaning;
                ArrayList list = CollectionsKt.arrayListOf(messages);
                scanViewModel.texts = list;
                // Progress grows by one percent per tick
                CompositeDisposable progressSubscription = scanViewModel.progressSubscription;
                // With the default intervalMillis of 10000 the period is 100 ms; progress reaches
                // 100 on tick 100, and Completed is posted on tick 101, about 10.1 s after start.
                long period = scanViewModel.intervalMillis / 100;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Disposable progressDisposable = Observable.interval(period, unit).subscribe(new ProgressTickConsumer<>(scanViewModel));
                // The disposable joins the view model's composite, so both onCleared and the
                // consumer can stop this timer.
                NativeAdUtilsKt.addDisposable(progressSubscription, progressDisposable);
                // Each text gets an equal share of the scan time
                CompositeDisposable textSubscription = scanViewModel.textSubscription;
                long intervalMillis = scanViewModel.intervalMillis;
                ArrayList<String> texts = scanViewModel.texts;
                // With three texts and 10000 ms each text lasts about 3333 ms; texts must not be
                // empty, since the period divides by its size.
                Disposable textDisposable = Observable.interval(intervalMillis / texts.size(), unit)
                        .doOnSubscribe(new FirstTextConsumer<>(scanViewModel))
                        .subscribe(new NextTextConsumer<>(scanViewModel));
                NativeAdUtilsKt.addDisposable(textSubscription, textDisposable);
            } else if (state instanceof Outcome.Progress) {
                // A Progress value of 42 shows as "42%" and sets the bar to the same value.
                TextView progressText = (TextView) findCachedView(R.id.textViewProgress);
                StringBuilder builder = new StringBuilder();
                Outcome.Progress progress = (Outcome.Progress) state;
                progressText.setText(builder.append(progress.progress).append('%').toString());
                ((CircleProgressBar) findCachedView(R.id.progressBar))
                        .setProgress(progress.progress);
            } else if (state instanceof Outcome.Completed) {
                InterstitialAd ad = interstitialAd;
                // If no ad is loaded, the fragment goes straight to the report screen.
                if (NativeAdUtilsKt.isAdLoaded(ad)) {
                    InterstitialAd loadedAd = interstitialAd;
                    loadedAd.show();
                } else {
                    Router localRouter = router;
                    localRouter.navigateTo(FragmentScreen.Companion.invoke(null, false, ReportMapper.INSTANCE));
                }
            }
        });
        // Only Content.Text events change the screen; any other Content is ignored.
        SingleLiveEvent actionEvents = cpuScanViewModel.actionEvents;
        LifecycleOwner owner = getViewLifecycleOwner();
        actionEvents.observe(owner, o -> {
            Content action = (Content) o;
            if (action instanceof Content.Text) {
                TextView textView = (TextView) findCachedView(R.id.textViewText);
                textView.setText(((Content.Text) action).text);
            }
        });
        GifImageView gifImageView = (GifImageView) findCachedView(R.id.imageViewAnimation);
        NativeAdUtilsKt.playGifAnimation(gifImageView, R.raw.rocket, false, null);
        InterstitialAd ad = this.interstitialAd;
        AdRequest request = this.adRequest;
        // The lambda passed to attachAdListener opens the same report screen as the no-ad branch
        // above.
        NativeAdUtilsKt.attachAdListener(ad, request, () -> {
            Router localRouter = router;
            localRouter.navigateTo(FragmentScreen.Companion.invoke(null, false, ReportMapper.INSTANCE));
            return Unit.INSTANCE;
        }, null, false);
    }
}
