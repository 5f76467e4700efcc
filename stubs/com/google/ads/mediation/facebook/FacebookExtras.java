// Stand-in for the Facebook mediation extras (FacebookExtras): builds the bundle of the native-banner flag that an ad request carries for FacebookAdapter.
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public final class FacebookExtras {
    private boolean nativeBanner;

    public FacebookExtras setNativeBanner(boolean nativeBanner) {
        this.nativeBanner = nativeBanner;
        return this;
    }

    public Bundle build() {
        Bundle extras = new Bundle();
        extras.putBoolean("native_banner", nativeBanner);
        return extras;
    }
}
