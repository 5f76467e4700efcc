// Stand-in for the Google consent library's ConsentData: g = isRequestLocationInEeaOrUnknown.
package com.google.ads.consent;

public final class ConsentData {
    volatile boolean requestLocationInEeaOrUnknown = true;

    public boolean g() {
        return requestLocationInEeaOrUnknown;
    }
}
