/*
 * Moves the splash forward. When RemoteSettings.admobEnabled is true, it hides the image, shows
 * the progress bar and calls animateProgress with ProgressTimeoutAction as its end action.
 * Otherwise it opens the main activity at once. In both cases it posts a fallback on the
 * activity's handler that opens the main activity after 10000 ms.
 */
package app.screen.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.ads.util.NativeAdUtilsKt;
import app.notify.RemoteSettings;

import com.teltator.security.antivirus.milatro.R;
import com.teltator.security.antivirus.milatro.presentation.screens.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressRunnable implements Runnable {
    public final SplashActivity activity;

    public ProgressRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        activity.getClass();
        // The flag is read when the runnable runs, not when it is constructed.
        if (RemoteSettings.admobEnabled) {
            ImageView imageView = (ImageView) activity.findViewCached(R.id.imageViewProgressBar);
            Intrinsics.checkNotNullExpressionValue(imageView, "imageViewProgressBar");
            // INVISIBLE, so the image keeps its layout space while the bar shows.
            imageView.setVisibility(View.INVISIBLE);
            ProgressBar progressBar = (ProgressBar) activity.findViewCached(R.id.progressBarLine);
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBarLine");
            progressBar.setVisibility(View.VISIBLE);
            ProgressBar progressBar2 = (ProgressBar) activity.findViewCached(R.id.progressBarLine);
            Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBarLine");
            // The call passes 100, a 7000 ms value and a ProgressTimeoutAction bound to the same
            // activity.
            NativeAdUtilsKt.animateProgress(progressBar2, 100, null, new ProgressTimeoutAction(activity), 7000L, false);
        } else {
            activity.openMainActivity(activity.privacyPolicyAgreed);
        }
        // This fallback opens the main activity after 10000 ms. ProgressTimeoutAction clears all
        // of the handler's callbacks before showing an ad, which removes this fallback.
        this.activity.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                SplashActivity splashActivity = ProgressRunnable.this.activity;
                splashActivity.openMainActivity(splashActivity.privacyPolicyAgreed);
            }
        }, 10000L);
    }
}
