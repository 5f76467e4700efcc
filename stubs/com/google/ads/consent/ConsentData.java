// Stand-in for the Google consent library's ConsentData.
package com.google.ads.consent;

public final class ConsentData {
    volatile boolean requestLocationInEeaOrUnknown = true;

    boolean isRequestLocationInEeaOrUnknown() {
        return requestLocationInEeaOrUnknown;
    }
}
