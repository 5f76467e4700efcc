package app.screen.splash;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.teltator.security.antivirus.milatro.presentation.screens.splash.SplashActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Listener for the consent form. onConsentFormError and onConsentFormClosed both end in
 * scheduleNavigation, so the splash moves on after an error or a choice.
 */
public final class ConsentFormCallback extends ConsentFormListener {

    public final SplashActivity activity;

    public final Ref.ObjectRef<ConsentForm> formHolder;

    public ConsentFormCallback(SplashActivity activity, Ref.ObjectRef<ConsentForm> formHolder) {
        this.activity = activity;
        this.formHolder = formHolder;
    }


    @Override
    public void onConsentFormOpened() {
    }

    @Override
    public void onConsentFormError(String error) {
        SplashActivity.scheduleNavigation(activity);
    }

    @Override
    public void onConsentFormLoaded() {
        // formHolder is filled only after the form is built, so element may still be null here;
        // then nothing happens.
        ConsentForm consentForm = formHolder.element;
        if (consentForm != null) {
            consentForm.show();
        }
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // For either explicit choice the ad request is rebuilt with AdMobAdapter extras, which
        // carry npa=1 for the non-personalized one alone. Any other status keeps the activity's
        // current request.
        if (consentStatus == ConsentStatus.NON_PERSONALIZED || consentStatus == ConsentStatus.PERSONALIZED) {
            Bundle extras = new Bundle();
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) extras.putString("npa", "1");
            SplashActivity activity = this.activity;
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            AdRequest request = builder.build();
            Intrinsics.checkNotNullExpressionValue(request, "AdRequest.Builder()\n    \u2026                 .build()");
            Objects.requireNonNull(activity);
            Intrinsics.checkNotNullParameter(request, "<set-?>");
            activity.adRequest = request;
        }

        // Navigation is scheduled whatever the status.
        SplashActivity.scheduleNavigation(activity);
    }

}
