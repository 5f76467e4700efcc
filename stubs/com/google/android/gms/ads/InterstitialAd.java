// Stand-in for the legacy (<= 19) play-services-ads InterstitialAd: never filled, each load reports no fill to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /**
     * Can be set again in this stub; the library throws IllegalStateException when the ad unit id
     * is set a second time.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    // The result comes later on the main thread, to the listener set at that time, as the SDK does.
    public void loadAd(AdRequest request) {
        // A missing ad unit id only appears as null in this log, while the library throws
        // IllegalStateException when loadAd comes before setAdUnitId.
        mainHandler.post(() -> {
            Log.d("Ads", "Interstitial " + adUnitId + " failed to load: no fill");
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    // No load ever fills, so no ad is ever ready.
    public boolean isLoaded() {
        return false;
    }

    public void show() {
        Log.w("Ads", "The interstitial has not loaded.");
    }
}
