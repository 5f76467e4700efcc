package app.di.factory;

/**
 * Keeps the ad object and its request together so h() reloads without rebuilding the request.
 */
public final class InterstitialLoadListener extends c.e.b.e.a.c_2 {
    public final c.e.b.e.a.e_2 mAdRequest;
    public final c.e.b.e.a.k_2 mInterstitialAd;

    public InterstitialLoadListener(c.e.b.e.a.k_2 interstitialAd, c.e.b.e.a.e_2 adRequest) {
        mInterstitialAd = interstitialAd;
        mAdRequest = adRequest;
    }

    // Loads the interstitial again with the stored request
    @Override
    public void h() {
        mInterstitialAd.b(mAdRequest);
    }

    @Override
    public void q(c.e.b.e.a.l_2 errorCode) {
    }
}
