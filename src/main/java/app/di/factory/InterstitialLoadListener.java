package app.di.factory;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Keeps the ad object and its request together so onAdClosed() reloads without rebuilding the request.
 */
public final class InterstitialLoadListener extends AdListener {
    public final AdRequest mAdRequest;
    public final InterstitialAd mInterstitialAd;

    public InterstitialLoadListener(InterstitialAd interstitialAd, AdRequest adRequest) {
        mInterstitialAd = interstitialAd;
        mAdRequest = adRequest;
    }

    // Loads the interstitial again with the stored request
    @Override
    public void onAdClosed() {
        mInterstitialAd.loadAd(mAdRequest);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
    }
}
