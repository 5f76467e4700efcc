/*
 * Shows a start screen: on each view creation it logs an analytics event, gives buttonStart a
 * touch effect whose click routes onward, and plays an animation on an image. The click pushes a
 * new screen with router.navigateTo and then logs a second event. router and analytics are filled
 * by member injection in onCreate, and both paths throw if either is still unset when read. Views
 * are found through a cache that is cleared with the view.
 */
package c.a.a.a.a.start;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.ui.base.BaseFragment;
import app.mapping.BoostResultMapper;
import app.ads.util.NativeAdUtilsKt;
import com.teltator.security.antivirus.milatro.R;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartScanFragment extends BaseFragment {

    public HashMap viewCache;
    public Router router;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so router and analytics are set before
        // onViewCreated or the click action read them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FirebaseAnalytics analytics = this.analytics;
        if (analytics != null) {
            // Logged on every view creation, not once per fragment instance.
            analytics.logEvent("welcomestart_screen", null);
            Button buttonStart = (Button) this.findCachedView(R.id.buttonStart);
            Intrinsics.checkNotNullExpressionValue(buttonStart, "buttonStart");
            // The click handler is passed as a Kotlin function object; StartClickAction does the
            // routing and logging.
            NativeAdUtilsKt.setSizeTouchAnimation(buttonStart, new StartScanFragment.StartClickAction());
            Animation anim = AnimationUtils.loadAnimation(this.requireContext(), R.anim.anim_arrow_start_show);
            ImageView imageView = (ImageView) this.findCachedView(R.id.imageViewShowStart);
            imageView.startAnimation(anim);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
    }

    @Override
    public void onResumeScreen() {
        // Dropping cached views makes the next findCachedView look each id up again in the current
        // root view.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        // Keeps views of the destroyed hierarchy from being returned after a new view is created.
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks the view up once in the fragment's root view and caches it by id.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(id);
        if (cached == null) {
            View root = getView();
            if (root == null) {
                // There is no root view before onViewCreated or after onDestroyView; null is
                // returned and nothing is cached.
                return null;
            }

            cached = root.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    public StartScanFragment() {
        super(R.layout.fragment_start_scan);
    }

    /**
     * Click action for buttonStart; its one argument is the clicked view, which it does not use.
     */
    private final class StartClickAction extends Lambda<Unit> implements Function1<View, Unit> {

        public StartClickAction() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            Router router = StartScanFragment.this.router;
            if (router != null) {
                // navigateTo adds the new screen on top instead of replacing this one, so back
                // returns here; the key is null and BoostResultMapper is the creator.
                Screen screen = FragmentScreen.Companion.invoke(null, true, BoostResultMapper.INSTANCE);
                router.navigateTo(screen);
                FirebaseAnalytics analytics = StartScanFragment.this.analytics;
                if (analytics != null) {
                    // Logged after navigateTo, so if analytics is unset the navigation has already
                    // been issued before the exception.
                    analytics.logEvent("btn_start", null);
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("router");
                throw null;
            }
        }
    }

}
