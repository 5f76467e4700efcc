// Stand-in for play-services-ads AdLoader (native ads): never filled, so no ad reaches its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final String adUnitId;

    private AdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.d("Ads", "Native ad " + adUnitId + " failed to load: no fill");
    }

    public static class Builder {
        private final String adUnitId;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /**
         * The listener is dropped in this stub, so it is never called; the library calls it with
         * each native ad that loads.
         */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId);
        }
    }
}
