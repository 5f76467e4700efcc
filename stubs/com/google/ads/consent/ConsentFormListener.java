// Stand-in for the Google consent library's ConsentFormListener.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String reason) {
    }

    public void onConsentFormLoaded() {
    }

    public void onConsentFormOpened() {
    }
}
