/*
 * A no-argument Kotlin function run at the end of the splash progress animation. It reads the
 * interstitial and the privacy-agreement flag from SplashActivity and either shows the ad or calls
 * openMainActivity.
 */
package app.screen.splash;

import com.google.android.gms.ads.InterstitialAd;

import com.teltator.security.antivirus.milatro.presentation.screens.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Decides what follows the progress animation. It shows the interstitial only when isLoaded() is
 * true and the policy was agreed; otherwise it opens the main screen.
 */
public final class ProgressTimeoutAction extends Lambda<Unit> implements Function0<Unit> {
    public final SplashActivity activity;

    public ProgressTimeoutAction(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // A null interstitialAd throws UninitializedPropertyAccessException here instead of
        // opening the main screen.
        InterstitialAd interstitialAd = this.activity.interstitialAd;
        SplashActivity activity;
        if (interstitialAd != null) {
            if (interstitialAd.isLoaded()) {
                activity = this.activity;
                if (activity.privacyPolicyAgreed) {
                    // Removing every pending handler message also drops the 10000 ms fallback
                    // posted by ProgressRunnable, so the main screen is not opened while the ad is
                    // showing.
                    activity.handler.removeCallbacksAndMessages(null);
                    InterstitialAd interstitialAd2 = this.activity.interstitialAd;
                    if (interstitialAd2 != null) {
                        interstitialAd2.show();
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                        throw null;
                    }
                }
            }
            // Reached when the ad is not loaded or the policy was not agreed.
            activity = this.activity;
            activity.openMainActivity(activity.privacyPolicyAgreed);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
