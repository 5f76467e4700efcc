/*
 * Shows the result of a threat scan, driven by the view model's ScanState: Idle makes it dispatch
 * Load, Loaded fills the list or falls back to the no-issues panel, and Completed shows that
 * panel. Tapping a row opens a detail screen through the router and registers
 * ThreatRemovedListener, so a threat removed there drops out of the list. The trust-all button
 * confirms through a dialog that dispatches Complete. Back, the go-back button and the no-issues
 * OK button all end in showFirstScreen or the same root reset. The view model, adapter and view
 * cache are shared state between the lifecycle callbacks and the helper listener classes.
 */
package app.threats.result;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.util.NativeAdUtilsKt;
import app.ads.util.TrustAllDialog;
import app.firstflow.HomeFragment;
import c.a.a.a.a.main.MainTabFragment;
import app.mapping.FirstScreenMapper;
import app.mapping.ToggleMapper;
import app.memory.interactor.CategoryListLoader;
import app.notify2.ViewModelFactory;
import app.threat.model.Threat;
import app.threats.result.state.ScanEvent;
import app.threats.result.state.ScanScreenState;
import app.threats.result.state.ScanState;
import app.threats.result.state.ThreatsAction;
import app.ui.base.BaseFragment;
import app.ui.decoration.DividerItemDecoration;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltator.security.antivirus.milatro.R;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.droidsonroids.gif.GifImageView;

public final class ThreatScanResultFragment extends BaseFragment {
    /**
     * Views looked up by id. findCachedView fills it, and onDestroyView and onResumeScreen empty
     * it, so views from a torn-down layout are not returned.
     */
    public HashMap viewCache;
    /**
     * Assigned in onViewCreated; code that reads it earlier throws
     * UninitializedPropertyAccessException, as ThreatRetryAction and ThreatRemovedListener do.
     */
    public ThreatsResultViewModel viewModel;

    /**
     * Used in onViewCreated to build the view model; it must be set by then, or
     * UninitializedPropertyAccessException is thrown.
     */
    public ViewModelFactory factory;

    /**
     * Used both to reset the root screen and to open and listen to the detail screen; every use
     * throws if it is unset.
     */
    public Router router;

    public AdRequest adRequest;

    /**
     * Its loadApps, resetScan and saveScanTime calls are made from showFirstScreen, showNoIssues
     * and the view model's consumers.
     */
    public CategoryListLoader threatsService;

    public FirebaseAnalytics analytics;

    /**
     * Built on the first getThreatAdapter call and kept for the fragment's life, so the same
     * adapter and its list survive view re-creation.
     */
    public final Lazy threatAdapter = LazyKt.lazy(ThreatAdapterInitializer.INSTANCE);
    /**
     * Built on the first show, because building it calls requireContext, which throws if the
     * fragment is not yet attached, as it is not during construction.
     */
    public final Lazy confirmTrustDialog;

    public ThreatScanResultFragment() {
        super(R.layout.fragment_threat_scan_result);
        final class TrustAllDialogInitializer extends Lambda<TrustAllDialog> implements Function0<TrustAllDialog> {
            @Override
            public TrustAllDialog invoke() {
                Context context = ThreatScanResultFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                ThreatRetryAction onConfirm = new ThreatRetryAction(ThreatScanResultFragment.this);
                // The dialog's confirm callback is ThreatRetryAction, so confirming trust-all
                // dispatches Complete to the view model.
                return new TrustAllDialog(context, onConfirm);
            }

            TrustAllDialogInitializer() {
                super(0);
            }
        }
        confirmTrustDialog = LazyKt.lazy(new TrustAllDialogInitializer());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected members exist before any
        // base-class onCreate work and before the back callback can fire.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        ComponentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // Tied to this fragment's lifecycle and starts enabled: it handles back only while the
        // fragment is at least started and is removed when the fragment is destroyed. It resets
        // the root like the end of showFirstScreen, but skips loadApps and the screen event.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, (OnBackPressedCallback it) -> {
            Intrinsics.checkNotNullParameter(it, "$receiver");
            Router localRouter = this.router;
            if (localRouter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localRouter");
                throw null;
            }
            FragmentScreen firstShowScreen = FragmentScreen.Companion.invoke(HomeFragment.class.getName(), true, new ToggleMapper(false));
            Intrinsics.checkNotNullParameter(firstShowScreen, "firstShowScreen");
            localRouter.newRootScreen(FragmentScreen.Companion.invoke(MainTabFragment.class.getName(), true, new FirstScreenMapper(firstShowScreen)));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied so the next view's findCachedView calls look ids up again instead of returning
        // views from the destroyed layout.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewModelFactory factory = this.factory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        // Looks the view model up in the view model store and creates it with the factory when absent
        ThreatsResultViewModel threatsViewModel = new ViewModelProvider(this, factory).get(ThreatsResultViewModel.class);
        Intrinsics.checkNotNullExpressionValue(threatsViewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
        viewModel = threatsViewModel;
        // Both observers use the view lifecycle owner, so they stop with the view and do not pile
        // up each time the view is recreated.
        threatsViewModel.actionEvents.observe(getViewLifecycleOwner(), new Observer() {
            @Override // Observer
            public void onChanged(Object o) {
                ScanEvent it = (ScanEvent) o;
                ThreatScanResultFragment threatScanResultFragment = ThreatScanResultFragment.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                Objects.requireNonNull(threatScanResultFragment);
                // Only Error events are acted on; any other ScanEvent is ignored here.
                if (it instanceof ScanEvent.Error) {
                    threatScanResultFragment.showToast(((ScanEvent.Error) it).message);
                }
            }
        });
        threatsViewModel.stateLiveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override // Observer
            public void onChanged(Object o) {
                ScanState it = (ScanState) o;
                ThreatScanResultFragment threatScanResultFragment = ThreatScanResultFragment.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                Objects.requireNonNull(threatScanResultFragment);
                ScanScreenState screenState = it.screenState;
                // Idle means nothing has been loaded, so observing it, for example when the view
                // is first created, makes the fragment dispatch Load.
                if (screenState instanceof ScanScreenState.Idle) {
                    ThreatsResultViewModel currentViewModel = threatScanResultFragment.viewModel;
                    if (currentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    currentViewModel.dispatch(ThreatsAction.Load.INSTANCE);
                } else if (screenState instanceof ScanScreenState.Loaded) {
                    List<Threat> list = it.threats;
                    // A Loaded state must carry a list; checkNotNull throws if threats is null.
                    Intrinsics.checkNotNull(list);
                    int size = list.size();
                    Bundle issuesEventParams = new Bundle();
                    // The analytics event records how many issues were found. For example, a list
                    // of 3 logs issues_count 3, even when the list is empty and the no-issues
                    // panel follows.
                    issuesEventParams.putInt("issues_count", size);
                    FirebaseAnalytics firebaseAnalytics = threatScanResultFragment.analytics;
                    if (firebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analytics");
                        throw null;
                    }
                    firebaseAnalytics.logEvent("threats_screen_issues", issuesEventParams);
                    TextView textViewIssues = (TextView) threatScanResultFragment.findCachedView(R.id.textViewIssues);
                    Intrinsics.checkNotNullExpressionValue(textViewIssues, "textViewIssues");
                    textViewIssues.setText(threatScanResultFragment.getString(R.string.issues, Integer.valueOf(list.size())));
                    // A non-empty list shows the card, list and trust-all button and fills the
                    // adapter; an empty list takes the same no-issues path as Completed.
                    if (!list.isEmpty()) {
                        CardView cardView = (CardView) threatScanResultFragment.findCachedView(R.id.cardView);
                        Intrinsics.checkNotNullExpressionValue(cardView, "cardView");
                        cardView.setVisibility(View.VISIBLE);
                        RecyclerView recyclerViewThreats = (RecyclerView) threatScanResultFragment.findCachedView(R.id.recyclerViewThreats);
                        Intrinsics.checkNotNullExpressionValue(recyclerViewThreats, "recyclerViewThreats");
                        recyclerViewThreats.setVisibility(View.VISIBLE);
                        Button buttonTrustAll = (Button) threatScanResultFragment.findCachedView(R.id.buttonTrustAll);
                        Intrinsics.checkNotNullExpressionValue(buttonTrustAll, "buttonTrustAll");
                        buttonTrustAll.setVisibility(View.VISIBLE);
                        TextView textViewThreatsWarning = (TextView) threatScanResultFragment.findCachedView(R.id.textViewThreatsWarning);
                        Intrinsics.checkNotNullExpressionValue(textViewThreatsWarning, "textViewThreatsWarning");
                        // The warning is formatted with the list size and parsed as HTML,
                        // replacing the zero-count text set at the end of onViewCreated.
                        textViewThreatsWarning.setText(Html.fromHtml(threatScanResultFragment.getString(R.string.threats_warning, Integer.valueOf(list.size()))));
                        ThreatAdapter threatAdapter = threatScanResultFragment.getThreatAdapter();
                        Objects.requireNonNull(threatAdapter);
                        Intrinsics.checkNotNullParameter(list, "threats");
                        // The contents are replaced rather than appended, so a repeated Loaded
                        // state, such as LiveData redelivering its latest value after the view is
                        // recreated, does not duplicate rows.
                        threatAdapter.threats.clear();
                        threatAdapter.threats.addAll(list);
                        // A full refresh, since every entry may have changed.
                        threatAdapter.notifyDataSetChanged();
                    } else {
                        threatScanResultFragment.showNoIssues();
                    }
                } else if (screenState instanceof ScanScreenState.Completed) {
                    threatScanResultFragment.showNoIssues();
                }
            }
        });
        TextView textViewThreatsWarning = (TextView) findCachedView(R.id.textViewThreatsWarning);
        Intrinsics.checkNotNullExpressionValue(textViewThreatsWarning, "textViewThreatsWarning");
        // Starts with a count of zero until a Loaded state supplies the real number.
        textViewThreatsWarning.setText(Html.fromHtml(getString(R.string.threats_warning, Integer.valueOf(0))));
        ((Button) findCachedView(R.id.buttonTrustAll)).setOnClickListener(new ThreatScanButtonListener(0, this));
        ((Button) findCachedView(R.id.buttonGoBack)).setOnClickListener(new ThreatScanButtonListener(1, this));
        RecyclerView recyclerViewThreats = (RecyclerView) findCachedView(R.id.recyclerViewThreats);
        Intrinsics.checkNotNullExpressionValue(recyclerViewThreats, "recyclerViewThreats");
        // Attached again on each view creation; the lazily kept adapter still holds its list from
        // before.
        recyclerViewThreats.setAdapter(getThreatAdapter());
        ((RecyclerView) findCachedView(R.id.recyclerViewThreats)).setHasFixedSize(true);
        ((RecyclerView) findCachedView(R.id.recyclerViewThreats)).addItemDecoration(new DividerItemDecoration(((RecyclerView) findCachedView(R.id.recyclerViewThreats)).getContext(), NativeAdUtilsKt.dpToPx(8, requireContext())));
        // Setting the listener after attaching the adapter is fine, because
        // ThreatItemClickListener reads it at click time, not at bind time.
        ThreatAdapter threatAdapter = getThreatAdapter();
        ThreatSelectedHandler threatSelectedHandler = new ThreatSelectedHandler(this);
        Objects.requireNonNull(threatAdapter);
        Intrinsics.checkNotNullParameter(threatSelectedHandler, "listener");
        threatAdapter.listener = threatSelectedHandler;
    }

    /**
     * Common exit from this screen. It calls loadApps, posts a HomeFragment screen event with
     * toggle true, then makes the main tab the new root, with HomeFragment as its first screen and
     * toggle false. The go-back and OK buttons and onBackPressedAction call it.
     */
    public final void showFirstScreen() {
        // The apps trusted or removed here are left out of the next scan.
        threatsService.loadApps();
        postScreenEvent(FragmentScreen.Companion.invoke(HomeFragment.class.getName(), true, new ToggleMapper(true)));
        Router localRouter = this.router;
        if (localRouter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localRouter");
            throw null;
        }
        FragmentScreen firstShowScreen = FragmentScreen.Companion.invoke(HomeFragment.class.getName(), true, new ToggleMapper(false));
        Intrinsics.checkNotNullParameter(firstShowScreen, "firstShowScreen");
        // The router's newRootScreen drops the back stack, so this result screen cannot be
        // returned to with back.
        localRouter.newRootScreen(FragmentScreen.Companion.invoke(MainTabFragment.class.getName(), true, new FirstScreenMapper(firstShowScreen)));
    }

    /**
     * Switches to the no-issues panel. The card, list and trust-all button are hidden with
     * INVISIBLE, so they keep their layout space. It is reached from an empty Loaded list or from
     * Completed, so it can run more than once. Each run resets the scan, rebinds the OK button and
     * logs threats_screen_complete again.
     */
    public final void showNoIssues() {
        CategoryListLoader threatsService = this.threatsService;
        if (threatsService != null) {
            // The scan is reset before any view changes; if threatsService is unset, the else
            // branch throws before the panel is touched.
            threatsService.resetScan();
            TextView textViewIssues = (TextView) findCachedView(R.id.textViewIssues);
            Intrinsics.checkNotNullExpressionValue(textViewIssues, "textViewIssues");
            // The issue count is forced to zero here whatever the count was before, for example
            // when the last remaining threat has just been removed.
            textViewIssues.setText(getString(R.string.issues, Integer.valueOf(0)));
            CardView cardView = (CardView) findCachedView(R.id.cardView);
            Intrinsics.checkNotNullExpressionValue(cardView, "cardView");
            cardView.setVisibility(View.INVISIBLE);
            RecyclerView recyclerViewThreats = (RecyclerView) findCachedView(R.id.recyclerViewThreats);
            Intrinsics.checkNotNullExpressionValue(recyclerViewThreats, "recyclerViewThreats");
            recyclerViewThreats.setVisibility(View.INVISIBLE);
            Button buttonTrustAll = (Button) findCachedView(R.id.buttonTrustAll);
            Intrinsics.checkNotNullExpressionValue(buttonTrustAll, "buttonTrustAll");
            buttonTrustAll.setVisibility(View.INVISIBLE);
            View no_issue_layout = findCachedView(R.id.no_issue_layout);
            Intrinsics.checkNotNullExpressionValue(no_issue_layout, "no_issue_layout");
            no_issue_layout.setVisibility(View.VISIBLE);
            GifImageView imageViewAnimation = (GifImageView) findCachedView(R.id.imageViewAnimation);
            Intrinsics.checkNotNullExpressionValue(imageViewAnimation, "imageViewAnimation");
            // Loads the native banner once the animation has played
            final class NativeBannerLoader extends Lambda<Unit> implements Function0<Unit> {
                @Override
                public Unit invoke() {
                    TemplateView nativeBanner = (TemplateView) ThreatScanResultFragment.this.findCachedView(R.id.nativeBanner);
                    // nativeBanner can be null when the fragment no longer has a view, since
                    // findCachedView then returns null, or when the id is not found; in that case
                    // no ad is requested.
                    if (nativeBanner != null) {
                        ThreatScanResultFragment fragment = ThreatScanResultFragment.this;
                        AdRequest adRequest = fragment.adRequest;
                        if (adRequest == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adRequest");
                            throw null;
                        }
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        NativeAdUtilsKt.loadNativeAd(nativeBanner, adRequest, context);
                    }
                    return Unit.INSTANCE;
                }

                NativeBannerLoader() {
                    super(0);
                }
            }
            NativeAdUtilsKt.playGifAnimation(imageViewAnimation, R.raw.ok, true, new NativeBannerLoader());
            ((Button) findCachedView(R.id.buttonOk)).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    FirebaseAnalytics firebaseAnalytics = ThreatScanResultFragment.this.analytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("threats_btn_ok", null);
                        ThreatScanResultFragment.this.showFirstScreen();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
            });
            // Logged after the panel is set up, so it fires on every showNoIssues call.
            FirebaseAnalytics firebaseAnalytics = this.analytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("threats_screen_complete", null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analytics");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("threatsService");
            throw null;
        }
    }

    /**
     * Every caller goes through this getter, so the single lazily built adapter is shared by the
     * fragment and its listeners.
     */
    public final ThreatAdapter getThreatAdapter() {
        return (ThreatAdapter) this.threatAdapter.getValue();
    }

    /**
     * Looks each id up with findViewById once and then serves it from the map until the cache is
     * cleared. It returns null when the fragment has no view. A lookup that found nothing stores
     * null, which is treated as a miss, so that id is searched again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View viewCached = (View) this.viewCache.get(i);
        if (viewCached == null) {
            View view = getView();
            if (view != null) {
                viewCached = view.findViewById(i);
                // The int id is boxed as the map key, matching the boxed key used by get above.
                this.viewCache.put(i, viewCached);
            } else {
                return null;
            }
        }
        return viewCached;
    }

    /**
     * Emptied so views are looked up again from the current layout when this screen resumes.
     */
    @Override
    public void onResumeScreen() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Same exit as the go-back button.
     */
    @Override
    public void onBackPressedAction() {
        showFirstScreen();
    }

}
