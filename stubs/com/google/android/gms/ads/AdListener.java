// Stand-in for play-services-ads AdListener: the ad events a listener can override; none by default.
package com.google.android.gms.ads;

/**
 * Only these two events exist in this stub; the library's listener also has onAdLoaded, onAdOpened
 * and onAdClicked.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
