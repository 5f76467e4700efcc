/*
 * One click listener class serves two StartFragment controls, picked by type: 0 for the
 * get-started button and 1 for the privacy policy label. Type 0 saves the privacy agreement, then
 * either shows a loaded interstitial or navigates to the billing screen, and logs a button event.
 * Type 1 opens the privacy policy activity and logs its own event. The owner is held as Object and
 * cast to StartFragment on each use, so any other owner type fails with ClassCastException on
 * click.
 */
package app.start;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.mapping.BillingMapper;
import app.prefs.SettingsPrefs;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltator.security.antivirus.milatro.presentation.screens.privacypolicy.PrivacyPolicyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StartFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;

    public StartFragmentClickListener(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    @Override // View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            // Getting started is the user's agreement to the privacy policy shown on this screen;
            // MainActivity and the splash read the flag on later starts.
            new SettingsPrefs(((StartFragment) this.owner).requireContext()).put("PRIVACY_POLICY_AGREE", true);
            // The agreement is saved before this check, so it is kept even when a null
            // interstitial then throws.
            InterstitialAd interstitialAd = ((StartFragment) this.owner).interstitialAd;
            if (interstitialAd != null) {
                // If isLoaded() returns true, only show() is called. Otherwise navigation goes
                // straight through the router.
                if (interstitialAd.isLoaded()) {
                    InterstitialAd interstitialAd2 = ((StartFragment) this.owner).interstitialAd;
                    if (interstitialAd2 != null) {
                        interstitialAd2.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                        throw null;
                    }
                } else {
                    Router router = ((StartFragment) this.owner).router;
                    if (router != null) {
                        router.navigateTo(FragmentScreen.Companion.invoke(null, true, BillingMapper.instance));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("router");
                        throw null;
                    }
                }
                // Logging runs after either branch, so btn_get_started is recorded whether the ad
                // was shown or the navigation happened directly. A null analytics throws only
                // after that step has run.
                FirebaseAnalytics firebaseAnalytics = ((StartFragment) this.owner).analytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("btn_get_started", null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                throw null;
            }
        } else if (i == 1) {
            StartFragment startFragment = (StartFragment) this.owner;
            Fragment fragment = startFragment;
            Intent intent = new Intent(((StartFragment) this.owner).requireContext(), PrivacyPolicyActivity.class);
            // A detached fragment throws here instead of opening the privacy policy screen.
            fragment.startActivity(intent);
            // The event is logged only after startActivity returns, so a start that throws logs
            // nothing.
            FirebaseAnalytics firebaseAnalytics2 = ((StartFragment) this.owner).analytics;
            if (firebaseAnalytics2 != null) {
                firebaseAnalytics2.logEvent("btn_privacy_policy", null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analytics");
                throw null;
            }
        } else {
            // Any type other than 0 or 1 ends here with a NullPointerException when clicked.
            throw null;
        }
    }
}
