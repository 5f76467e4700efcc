package app.di.factory;

import android.app.Application;

import com.teltator.security.antivirus.milatro.R;

import javax.inject.Provider;

public final class InterstitialAdFactory implements j.a.a {
    public final Provider<c.e.b.e.a.e_2> adRequestProvider;
    public final Provider<Application> applicationProvider;
    public final AdsModule module;

    public InterstitialAdFactory(AdsModule module, Provider<c.e.b.e.a.e_2> adRequestProvider, Provider<Application> applicationProvider) {
        this.module = module;
        this.adRequestProvider = adRequestProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call creates a new ad object with its own listener, so reload state is never shared
     * between instances.
     */
    @Override
    public Object get() {
        c.e.b.e.a.e_2 adRequest = this.adRequestProvider.get();
        Application application = this.applicationProvider.get();
        c.e.b.e.a.k_2 interstitialAd = new c.e.b.e.a.k_2(application.getApplicationContext());
        interstitialAd.d(application.getApplicationContext().getString(R.string.interstitial_ads_id));
        // The listener gets this same ad object and request, so it can reload without going back
        // through the providers.
        interstitialAd.c(new InterstitialLoadListener(interstitialAd, adRequest));

        return interstitialAd;
    }
}
