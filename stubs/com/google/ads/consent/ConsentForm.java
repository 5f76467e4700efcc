// Stand-in for the Google consent library's ConsentForm: there is no consent form to load on this host, so loading reports an error to its listener.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public final class ConsentForm {
    private final ConsentFormListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ConsentForm(Builder builder) {
        this.listener = builder.listener;
    }

    public void load() {
        report("The consent form could not be loaded: no consent server is reachable.");
    }

    // A form that never loaded cannot be shown.
    public void show() {
        report("Consent form is not ready to be displayed.");
    }

    private void report(String reason) {
        if (listener != null) {
            mainHandler.post(() -> listener.onConsentFormError(reason));
        }
    }

    public static final class Builder {
        ConsentFormListener listener;
        boolean personalizedAdsOption;
        boolean nonPersonalizedAdsOption;

        /**
         * The context and privacy policy URL are dropped in this stub; the library's form is built
         * on the context and links to that URL.
         */
        public Builder(Context context, URL privacyPolicyUrl) {
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            this.personalizedAdsOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            this.nonPersonalizedAdsOption = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
