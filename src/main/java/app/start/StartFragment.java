/*
 * Shows the get-started screen. When the view is created it logs a screen event, underlines the
 * privacy policy label, routes the button and label clicks to a shared click listener, and makes
 * back finish the activity. It also passes a navigation action to attachAdListener for the
 * interstitial ad. Views are found through a per-fragment cache, which is emptied when the view is
 * destroyed or the screen resumes. Dependencies are injected in onCreate, and the view setup
 * throws if analytics, interstitialAd or adRequest is still null.
 */
package app.start;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;

import app.ads.util.NativeAdUtilsKt;
import app.mapping.BillingMapper;
import app.ui.base.BaseFragment;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltator.security.antivirus.milatro.R;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartFragment extends BaseFragment {
    /**
     * These fields are read directly by onViewCreated and by the click listener. A null value
     * there raises UninitializedPropertyAccessException at the point of use.
     */
    public FirebaseAnalytics analytics;
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;

    public Router router;
    /**
     * Raw map from view id to the View found for it. It is created lazily and later cleared, never
     * set back to null.
     */
    public HashMap viewCache;

    /**
     * Returns the cached view for an id; otherwise it looks the id up in the current root view and
     * caches the result. With no root view yet it returns null without caching anything. A missing
     * id is cached as null, and because a null entry looks like a miss, that id is searched again
     * on every call.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy. Clearing the map keeps a recreated
        // view from being served stale references.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        FirebaseAnalytics analytics = this.analytics;
        // Each required field is checked in order, and the first null one ends the method with an
        // exception after the earlier steps have already run. For example, with analytics and
        // adRequest set but interstitialAd null, the event is logged and every listener is
        // attached before the throw.
        if (analytics != null) {
            analytics.logEvent("getstarted_screen", null);
            TextView textView = (TextView) findCachedView(R.id.textViewPrivacyPolicy);
            Intrinsics.checkExpressionValueIsNotNull(textView, "textViewPrivacyPolicy");
            String obj = textView.getText().toString();
            SpannableString spannableString = new SpannableString(obj);
            // Underlines the whole label, because the span covers 0 up to the text length. An
            // empty label gets an empty span.
            spannableString.setSpan(new UnderlineSpan(), 0, obj.length(), 0);
            ((TextView) findCachedView(R.id.textViewPrivacyPolicy)).setText(spannableString);
            ((Button) findCachedView(R.id.buttonGetStarted)).setOnClickListener(new StartFragmentClickListener(0, this));
            ComponentActivity requireActivity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
            OnBackPressedDispatcher onBackPressedDispatcher = requireActivity.getOnBackPressedDispatcher();
            Intrinsics.checkExpressionValueIsNotNull(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
            // Back finishes the activity instead of returning to any earlier screen.
            final class ExitOnBackPressed extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
                @Override
                public Unit invoke(OnBackPressedCallback callback) {
                    Intrinsics.checkParameterIsNotNull(callback, "$receiver");
                    StartFragment.this.requireActivity().finish();
                    return Unit.INSTANCE;
                }

                public ExitOnBackPressed() {
                    super(1);
                }
            }
            // The callback is bound to the view lifecycle and enabled from the start. It goes away
            // with the view and is added again on each onViewCreated.
            OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new ExitOnBackPressed());
            ((TextView) findCachedView(R.id.textViewPrivacyPolicy)).setOnClickListener(new StartFragmentClickListener(1, this));
            InterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                AdRequest adRequest = this.adRequest;
                if (adRequest == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adRequest");
                    throw null;
                }
                // Opens the screen built from BillingMapper.instance. A null router throws only
                // when this action runs, not when it is created.
                final class NavigateToRouterAction extends Lambda<Unit> implements Function0<Unit> {
                    @Override
                    public Unit invoke() {
                        Router router = StartFragment.this.router;
                        if (router != null) {
                            router.navigateTo(FragmentScreen.Companion.invoke(null, true, BillingMapper.instance));
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("router");
                        throw null;
                    }

                    public NavigateToRouterAction() {
                        super(0);
                    }
                }
                // The early return skips the two throws below, which are reached only when
                // interstitialAd or analytics is null.
                NativeAdUtilsKt.attachAdListener(interstitialAd, adRequest, new NavigateToRouterAction(), null, false);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        throw null;
    }

    public StartFragment() {
        super(R.layout.fragment_start);
    }

    @Override
    public void onResumeScreen() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate, so the fields are set before onViewCreated reads
        // them.
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
    }
}
