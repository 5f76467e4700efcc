package app.ui.ads;

import c.e.b.e.a.u.j_2;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Passes each ad received in c to the TemplateView given at construction.
 */
public final class NativeAdBinder implements j_2.a {

    public final TemplateView templateView;

    public NativeAdBinder(TemplateView templateView) {
        this.templateView = templateView;
    }

    @Override
    public final void c(j_2 ad) {
        templateView.setNativeAd(ad);
    }
}
