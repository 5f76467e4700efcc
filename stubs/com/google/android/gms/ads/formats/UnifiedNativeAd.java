// Stand-in for play-services-ads UnifiedNativeAd (legacy native ad): never filled, so no instance is ever made.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
