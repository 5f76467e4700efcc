/*
 * Builds a new AdMob AdRequest on every get() call and attaches a Facebook mediation extras bundle
 * to it, keyed by FacebookAdapter.
 */
package app.di.factory;

import android.os.Bundle;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdRequest;

import javax.inject.Provider;

public final class AdRequestFactory implements Provider {
    public final AdsModule module;

    public AdRequestFactory(AdsModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The "native_banner" extra is true.
        Bundle bundle = new FacebookExtras().setNativeBanner(true).build();

        AdRequest.Builder builder = new AdRequest.Builder();
        // Extras are keyed by adapter class, so only the Facebook adapter receives this bundle and
        // other networks see none of it.
        builder.addNetworkExtrasBundle(FacebookAdapter.class, bundle);
        AdRequest adRequest = builder.build();
        return adRequest;
    }
}
