/*
 * Drives a battery result screen. When the view is created it logs an analytics event, shows how
 * many apps were stopped, and plays a GIF whose callback loads a native banner ad into the layout.
 * Both buttons go through onBackPressedAction, which posts a screen event for the home screen and
 * then replaces the router's stack with the main tab screen wrapping the home screen. The router,
 * analytics and ad request fields are filled by Dagger injection in onCreate. Any of them that is
 * still unset throws UninitializedPropertyAccessException on the path that uses it.
 */
package app.battery.ui3;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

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

public final class BatteryFragment extends BaseFragment {
    /**
     * Injected in onCreate. Each use checks for null and throws
     * UninitializedPropertyAccessException if injection did not set it.
     */
    public Router router;
    public FirebaseAnalytics analytics;
    public AdRequest adRequest;

    /**
     * Maps a layout id to its View. findCachedView creates it lazily, and it is emptied whenever
     * the view is destroyed or the screen resumes.
     */
    public HashMap viewCache;

    /**
     * Read only in onViewCreated, so a caller must assign it before the view is created; otherwise
     * the screen shows 0.
     */
    public int appsStopped;

    public BatteryFragment() {
        super(R.layout.fragment_battery_optimized);
    }

    /**
     * Looks up each id once and caches the result. A null lookup is also stored, but a null hit
     * counts as a miss, so that id is looked up again. Returns null while there is no view.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View findViewById = (View) this.viewCache.get(Integer.valueOf(i));
        if (findViewById != null) {
            return findViewById;
        }
        View view = getView();
        if (view == null) {
            return null;
        }
        View findViewById2 = view.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById2);
        return findViewById2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so later lookups cannot return views from the destroyed hierarchy.
        // The map itself is kept for the next view.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResumeScreen() {
        // Also emptied on resume, so each id is looked up fresh against the current view whenever
        // the screen comes back.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onBackPressedAction() {
        // The home screen event is posted first and navigation is reset second. If router was not
        // injected, the event has already gone out when the throw happens.
        postScreenEvent(FragmentScreen.Companion.invoke(HomeFragment.class.getName(), true, new ToggleMapper(true)));
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localRouter");
            throw null;
        }
        // newRootScreen drops the existing back stack, so going back cannot return to this
        // fragment. The nested home screen gets ToggleMapper(false), unlike the true passed in the
        // event above.
        router.newRootScreen(FragmentScreen.Companion.invoke(MainTabFragment.class.getName(), true, new FirstScreenMapper(FragmentScreen.Companion.invoke(HomeFragment.class.getName(), true, new ToggleMapper(false)))));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate, so the fields are already set when the base
        // class's onCreate runs.
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FirebaseAnalytics analytics = this.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        // Logged each time the view is created, so a rebuilt view logs the event again.
        analytics.logEvent("battery_screen_complete", null);
        TextView textView = (TextView) findCachedView(R.id.textViewAppsStopped);
        // findCachedView returns null for an id missing from the layout, and this check then
        // throws NullPointerException.
        Intrinsics.checkNotNullExpressionValue(textView, "textViewAppsStopped");
        textView.setText(getString(R.string.apps_stopped, Integer.valueOf(this.appsStopped)));
        GifImageView gifImageView = (GifImageView) findCachedView(R.id.imageViewAnimation);
        Intrinsics.checkNotNullExpressionValue(gifImageView, "imageViewAnimation");
        // Callback handed to playGifAnimation. It looks up the banner when it runs rather than
        // now, so it does nothing if the view is gone by then. It still throws if adRequest was
        // never injected.
        final class LoadBannerAdAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                TemplateView nativeBannerView = (TemplateView) BatteryFragment.this.findCachedView(R.id.nativeBanner);
                if (nativeBannerView != null) {
                    BatteryFragment batteryFragment = BatteryFragment.this;
                    AdRequest adRequest = batteryFragment.adRequest;
                    if (adRequest != null) {
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached when the callback runs.
                        Context context = batteryFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        NativeAdUtilsKt.loadNativeBannerAd(nativeBannerView, adRequest, context);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adRequest");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }

            public LoadBannerAdAction() {
                super(0);
            }
        }
        NativeAdUtilsKt.playGifAnimation(gifImageView, R.raw.ok, true, new LoadBannerAdAction());
        Button button = (Button) findCachedView(R.id.buttonOk);
        // Action 0 on the OK button navigates and then logs battery_btn_ok. Action 1 on the back
        // arrow below only navigates.
        button.setOnClickListener(new ButtonClickListener(0, this));
        ImageButton imageButton = (ImageButton) findCachedView(R.id.buttonGoBack);
        imageButton.setOnClickListener(new ButtonClickListener(1, this));
    }
}
