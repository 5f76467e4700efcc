// Stand-in for the Google consent library's ConsentFormListener: a = onConsentFormClosed, b = onConsentFormError, c = onConsentFormLoaded, d = onConsentFormOpened.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void b(String reason) {
    }

    public void c() {
    }

    public void d() {
    }
}
