/*
 * Shows the threats start screen. It logs an analytics event, binds to ThreatsViewModel and reacts
 * to its ShowError effect with a toast. The Start Scan button logs a click, stores the not-scanned
 * and all-installed app lists under IntentExtras keys, and navigates to the NotificationMapper
 * screen. The potential-threats label shows how many apps getNotScannedApps returns when the view
 * is created. Views are found through a per-fragment id cache that is cleared on resume and on
 * view destruction.
 */
package app.threats.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ads.util.NativeAdUtilsKt;
import app.cache.IntentExtras;
import app.mapping.NotificationMapper;
import app.memory.interactor.CategoryListLoader;
import app.memory.model.InstalledAppInfo;
import app.notify2.SingleLiveEvent;
import app.notify2.ViewModelFactory;
import app.threats.ui.state.ScreenViewState;
import app.threats.ui.state.ThreatsEffect;
import app.threats.ui.state.ThreatsViewState;
import app.ui.base.BaseFragment;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltator.security.antivirus.milatro.R;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ThreatsFragment extends BaseFragment {

    @Inject
    public Router router;

    @Inject
    public CategoryListLoader threatsService;

    @Inject
    public FirebaseAnalytics analytics;

    @Inject
    public ViewModelFactory factory;
    public ThreatsViewModel viewModel;
    /**
     * Maps a view id to its resolved View. It is created lazily and cleared when the view
     * hierarchy may change.
     */
    public HashMap _$_findViewCache;

    public ThreatsFragment() {
        super(R.layout.fragment_threats);
    }

    /**
     * On a cache miss it looks the id up in getView() and stores the result. Without a view it
     * returns null and caches nothing.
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
        // Clearing the cache forces later lookups to resolve against the current view.
        final HashMap hashMap = _$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        // Injection precedes super.onCreate, so analytics, factory, router and threatsService are
        // set before onViewCreated.
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is destroyed, so a recreated view gets no Views from the old
        // hierarchy.
        final HashMap hashMap = _$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(@NotNull final View view, @Nullable final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Logged on every view creation, including recreations after back navigation.
        analytics.logEvent("threats_screen_main", null);
        this.viewModel = new ViewModelProvider(this, factory).get(ThreatsViewModel.class);
        final ThreatsViewModel viewModel = this.viewModel;
        // Effects come through a SingleLiveEvent observed with the view lifecycle owner.
        final SingleLiveEvent<ThreatsEffect> singleLiveEvent = viewModel.getActionEvents();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        singleLiveEvent.observe(viewLifecycleOwner, new Observer() {

            @Override
            public void onChanged(final Object it) {
                final ThreatsEffect t = (ThreatsEffect) it;
                ThreatsFragment fragment = ThreatsFragment.this;
                Intrinsics.checkNotNullExpressionValue(t, "it");
                Objects.requireNonNull(fragment);
                if (t instanceof ThreatsEffect.ShowError) {
                    // ShowError carries no message here, so null is passed to showToast.
                    fragment.showToast(null);
                }
            }
        });
        // Receives the view model's state, starting with the Loading state set in its constructor.
        viewModel.getStateLiveData().observe(getViewLifecycleOwner(), new Observer() {

            @Override
            public void onChanged(final Object it) {
                final ThreatsViewState t = (ThreatsViewState) it;
                ThreatsFragment fragment = ThreatsFragment.this;
                Intrinsics.checkNotNullExpressionValue(t, "it");
                Objects.requireNonNull(fragment);
                final ScreenViewState screenViewState = t.screenViewState;
                if (screenViewState instanceof ScreenViewState.Loading) {

                } else if (Intrinsics.areEqual(screenViewState, ScreenViewState.Content.INSTANCE)) {

                }
            }
        });
        // setSizeTouchAnimation wraps the click with a touch animation and calls the function
        // below on each press.
        final Button buttonStartScan = (Button) _$_findCachedViewById(R.id.buttonStartScan);
        Intrinsics.checkNotNullExpressionValue(buttonStartScan, "buttonStartScan");
        NativeAdUtilsKt.setSizeTouchAnimation(buttonStartScan, new Function1<View, Unit>() {

            @Override
            public Unit invoke(final View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                analytics.logEvent("threats_btn_scan", null);

                // getNotScannedApps feeds the not-scanned list and getAllInstalledApps the full
                // list. Both are copied at click time, so later changes to the service lists do
                // not alter what was stored.
                final List<InstalledAppInfo> notScannedApps = threatsService.getNotScannedApps();
                final List<InstalledAppInfo> allInstalledApps = threatsService.getAllInstalledApps();
                // These two keys are how the next screen receives the app lists. Each click
                // overwrites the values from the previous click.
                IntentExtras.put("NOT_SCANNED_APPS", new ArrayList<InstalledAppInfo>(notScannedApps));
                IntentExtras.put("ALL_INSTALLED_APPS", new ArrayList<InstalledAppInfo>(allInstalledApps));
                // Opens the screen built from NotificationMapper after the lists are stored.
                router.navigateTo(FragmentScreen.Companion.invoke(null, false, NotificationMapper.INSTANCE));
                return Unit.INSTANCE;
            }
        });


        // The count is read once at view creation, so apps that change later are not reflected
        // until the view is rebuilt.
        final TextView textViewPotential = (TextView) _$_findCachedViewById(R.id.textViewPotentialThreats);
        Intrinsics.checkNotNullExpressionValue(textViewPotential, "textViewPotentialThreats");
        // The count comes from getNotScannedApps, the same list stored as NOT_SCANNED_APPS. For
        // example, 3 apps put 3 into the placeholder. Html.fromHtml lets the string resource carry
        // markup.
        textViewPotential.setText(Html.fromHtml(getString(R.string.potential_t, new Object[]{threatsService.getNotScannedApps().size()})));
    }
}
