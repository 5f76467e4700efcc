/*
 * Shows a boost-complete screen. onViewCreated logs boost_screen_complete, wires the back and OK
 * buttons through BoostClickListener codes 0 and 1, and plays the ok animation with
 * ShowNativeBanner as its callback, which loads a native ad into nativeBanner. The back button,
 * the OK button and the system back press all end in openNextScreen. openNextScreen posts a
 * HomeFragment screen event and then replaces the router's stack with a MainTabFragment screen
 * that wraps another HomeFragment screen.
 */
package app.boost.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import app.ads.util.NativeAdUtilsKt;
import app.firstflow.HomeFragment;
import c.a.a.a.a.main.MainTabFragment;
import app.mapping.FirstScreenMapper;
import app.mapping.ToggleMapper;
import app.ui.base.BaseFragment;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltator.security.antivirus.milatro.R;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.droidsonroids.gif.GifImageView;

public final class BoostCompleteFragment extends BaseFragment {
    public static final int initialStep;
    public HashMap _$_findViewCache;
    public AdRequest adRequest;
    public FirebaseAnalytics analytics;
    public Router router;

    static {
        initialStep = 0;
    }

    public BoostCompleteFragment() {
        super(R.layout.fragment_cpu_cooled);
    }

    /**
     * The posted HomeFragment screen uses new ToggleMapper(true), while the one given to
     * FirstScreenMapper uses new ToggleMapper(false). postScreenEvent runs before the router
     * check, so with a null router the event is still posted before the throw.
     */
    public final void openNextScreen() {
        postScreenEvent(FragmentScreen.Companion.invoke(HomeFragment.class.getName(), true, new ToggleMapper(true)));
        Router router2 = this.router;
        if (router2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localRouter");
            throw null;
        }
        FragmentScreen firstScreen = FragmentScreen.Companion.invoke(HomeFragment.class.getName(), true, new ToggleMapper(false));
        Intrinsics.checkNotNullParameter(firstScreen, "firstShowScreen");
        // Cicerone's newRootScreen clears the back stack and opens the given screen as its only
        // entry, so back does not return here.
        router2.newRootScreen(FragmentScreen.Companion.invoke(MainTabFragment.class.getName(), true, new FirstScreenMapper(firstScreen)));
    }

    /**
     * Caches view lookups by id. When there is no view it returns null without caching. A lookup
     * that finds nothing stores null, which reads as a miss, so that id is looked up again on every
     * call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // The cache is emptied after super.onDestroyView(), so later lookups are done again instead
        // of returning earlier views.
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onBackPressedAction() {
        // System back does not exit this screen; it goes to the same destination as both buttons.
        openNextScreen();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // AndroidSupportInjection.inject(this) runs before super.onCreate(bundle).
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A null analytics field throws before any view is set up or any listener is attached.
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("boost_screen_complete", null);
            ImageButton imageButton = (ImageButton) _$_findCachedViewById(R.id.buttonGoBack);
            Intrinsics.checkNotNullExpressionValue(imageButton, "buttonGoBack");
            NativeAdUtilsKt.increaseTouchArea(imageButton);
            ((ImageButton) _$_findCachedViewById(R.id.buttonGoBack)).setOnClickListener(new BoostClickListener(0, this));
            ((Button) _$_findCachedViewById(R.id.buttonOk)).setOnClickListener(new BoostClickListener(1, this));
            GifImageView gifImageView = (GifImageView) _$_findCachedViewById(R.id.imageViewAnimation);
            Intrinsics.checkNotNullExpressionValue(gifImageView, "imageViewAnimation");

            // Loads the native banner once the animation has finished
            final class ShowNativeBanner extends Lambda<Unit> implements Function0<Unit> {
                @Override
                public Unit invoke() {
                    // The lookup returns null when the fragment has no view by the time the
                    // callback runs, and then no ad is loaded. adRequest is checked only once the
                    // view is present.
                    TemplateView templateView = (TemplateView) BoostCompleteFragment.this._$_findCachedViewById(R.id.nativeBanner);
                    if (templateView != null) {
                        BoostCompleteFragment fragment = BoostCompleteFragment.this;
                        AdRequest request = fragment.adRequest;
                        if (request == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adRequest");
                            throw null;
                        }
                        // requireContext() throws IllegalStateException if the fragment is no
                        // longer attached to a context.
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        NativeAdUtilsKt.loadNativeAd(templateView, request, context);
                    }
                    return Unit.INSTANCE;
                }

                public ShowNativeBanner() {
                    super(0);
                }
            }
            NativeAdUtilsKt.playGifAnimation(gifImageView, R.raw.ok, true, new ShowNativeBanner());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        throw null;
    }
}
