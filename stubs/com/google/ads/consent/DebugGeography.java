// Stand-in for the Google consent library's DebugGeography: nothing sets a debug geography here.
package com.google.ads.consent;

public enum DebugGeography {
    /**
     * The only value in this stub; the library also has DEBUG_GEOGRAPHY_EEA and
     * DEBUG_GEOGRAPHY_NOT_EEA.
     */
    DEBUG_GEOGRAPHY_DISABLED
}
