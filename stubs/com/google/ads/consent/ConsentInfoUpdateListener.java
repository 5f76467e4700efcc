// Stand-in for the Google consent library's ConsentInfoUpdateListener: b = onConsentInfoUpdated, a = onFailedToUpdateConsentInfo.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void b(ConsentStatus consentStatus);

    void a(String errorDescription);
}
