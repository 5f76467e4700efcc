package app.di.factory;

import android.os.Bundle;

import com.google.ads.mediation.facebook.FacebookAdapter;

import javax.inject.Provider;

public final class AdRequestFactory implements j.a.a {
    public final AdsModule module;

    public AdRequestFactory(AdsModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Written before the bundle reads it, so the "native_banner" extra is true.
        c.e.a.d.h.a.a = true;

        Bundle bundle = new Bundle();
        bundle.putBoolean("native_banner", c.e.a.d.h.a.a);

        // Each call builds a new request carrying that bundle for FacebookAdapter.
        c.e.b.e.a.e_2.a builder = new c.e.b.e.a.e_2.a();
        builder.a(FacebookAdapter.class, bundle);
        c.e.b.e.a.e_2 adRequest = builder.b();
        return adRequest;
    }
}
