/*
 * Handles the result of a consent status update on the splash screen. It either shows a consent
 * form, builds the activity's ad request, or moves straight on. When the location is in the EEA or
 * unknown and no explicit choice is stored, it builds a ConsentForm with both ad options and hands
 * off to ConsentFormCallback, which shows the form and navigates once it closes. An explicit
 * choice instead sets the AdRequest at once and navigates. A failed update also calls
 * scheduleNavigation, so the failure does not hold the splash.
 */
package app.screen.splash;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.teltator.security.antivirus.milatro.R;
import com.teltator.security.antivirus.milatro.presentation.screens.splash.SplashActivity;

import java.net.MalformedURLException;
import java.net.URL;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ConsentInfoCallback implements ConsentInfoUpdateListener {
    /**
     * The activity that receives the ad request and the navigation calls.
     */
    public final SplashActivity activity;

    /**
     * Used for the location check. The form branch fetches its own instance through
     * ConsentInformation.getInstance.
     */
    public final ConsentInformation consentInformation;

    public ConsentInfoCallback(SplashActivity activity, ConsentInformation consentInformation) {
        this.activity = activity;
        this.consentInformation = consentInformation;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        Intrinsics.checkNotNullParameter(consentStatus, "consentStatus");
        // Debug log of the geography setting, written on every update.
        Log.d("LOG_DEBUG", "onConsentInfoUpdated: geography = " + this.consentInformation.getDebugGeography().name());
        ConsentInformation information = this.consentInformation;
        Intrinsics.checkNotNullExpressionValue(information, "consentInformation");
        // When isRequestLocationInEeaOrUnknown() is false, neither the form nor the ad request is touched and navigation
        // follows at once.
        if (information.isRequestLocationInEeaOrUnknown()) {
            // Any status other than the two explicit choices, such as UNKNOWN, leads to the form.
            if (consentStatus != ConsentStatus.PERSONALIZED && consentStatus != ConsentStatus.NON_PERSONALIZED) {
                SplashActivity activity = this.activity;
                activity.getClass();
                ConsentInformation consentInfo = ConsentInformation.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(consentInfo, "ConsentInformation.getInstance(this)");
                Ref.ObjectRef<ConsentForm> formRef = new Ref.ObjectRef<>();
                // The stored status is reset to UNKNOWN before the form is built.
                consentInfo.setConsentStatus(ConsentStatus.UNKNOWN);
                // element stays null until the form exists, so an early onConsentFormLoaded() callback does nothing.
                formRef.element = null;
                URL url = null;
                try {
                    // If the resource is not a valid URL, url stays null and a ProgressRunnable is
                    // posted after 3000 ms. The form is still built with the null url.
                    url = new URL(activity.getString(R.string.privacy_policy_url));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    new Handler().postDelayed(new ProgressRunnable(activity), 3000);
                }
                ConsentForm.Builder builder = new ConsentForm.Builder(activity, url);
                builder.withListener(new ConsentFormCallback(activity, formRef));
                builder.withPersonalizedAdsOption();
                builder.withNonPersonalizedAdsOption();
                ConsentForm consentForm = builder.build();
                // The form is stored after build so that the listener's onConsentFormLoaded can
                // reach it through the shared holder.
                formRef.element = consentForm;
                // The form is shown from ConsentFormCallback once loading finishes.
                consentForm.load();
                // Returning here skips scheduleNavigation. In this branch navigation comes from
                // the form callbacks instead.
                return;
            }

            // Either explicit choice gets AdMobAdapter extras, with npa=1 for the non-personalized
            // one alone, the same as in ConsentFormCallback.
            Bundle bundle = new Bundle();
            // NON_PERSONALIZED gives a bundle with npa set to 1, and PERSONALIZED gives an empty
            // bundle.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) bundle.putString("npa", "1");
            SplashActivity activity = this.activity;
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
            AdRequest adRequest = builder.build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "AdRequest.Builder()\n    \u2026                 .build()");
            activity.getClass();
            Intrinsics.checkNotNullParameter(adRequest, "<set-?>");
            activity.adRequest = adRequest;
        }
        // Reached after an explicit choice, or directly when the location is outside the EEA.
        SplashActivity.scheduleNavigation(this.activity);
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        Intrinsics.checkNotNullParameter(errorDescription, "errorDescription");
        // After a failure, navigation goes on with whatever ad request the activity already holds.
        SplashActivity.scheduleNavigation(this.activity);
    }
}
