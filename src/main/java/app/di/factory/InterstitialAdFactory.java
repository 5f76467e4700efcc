/*
 * Builds a new InterstitialAd on each get() call, sets its ad unit id from a string resource, and
 * attaches an InterstitialLoadListener holding the request from the AdRequest provider.
 */
package app.di.factory;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.teltator.security.antivirus.milatro.R;

import javax.inject.Provider;

/**
 * Get() never calls loadAd, so the caller must start the first load; after that, the listener
 * reloads with the same request each time the ad is closed.
 */
public final class InterstitialAdFactory implements Provider {
    public final Provider<AdRequest> adRequestProvider;
    public final Provider<Application> applicationProvider;
    public final AdsModule module;

    public InterstitialAdFactory(AdsModule module, Provider<AdRequest> adRequestProvider, Provider<Application> applicationProvider) {
        this.module = module;
        this.adRequestProvider = adRequestProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        AdRequest adRequest = this.adRequestProvider.get();
        Application application = this.applicationProvider.get();
        InterstitialAd interstitialAd = new InterstitialAd(application.getApplicationContext());
        // The ad unit id is read from resources through the application context, so no Activity
        // has to be alive when the ad is built.
        interstitialAd.setAdUnitId(application.getApplicationContext().getString(R.string.interstitial_ads_id));
        // The listener receives this ad and request together, which lets it reload without calling
        // the request provider again.
        interstitialAd.setAdListener(new InterstitialLoadListener(interstitialAd, adRequest));

        return interstitialAd;
    }
}
