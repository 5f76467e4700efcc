package app.ui.ads;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Passes each ad received in onUnifiedNativeAdLoaded to the TemplateView given at construction.
 */
public final class NativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final TemplateView templateView;

    public NativeAdBinder(TemplateView templateView) {
        this.templateView = templateView;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        templateView.setNativeAd(ad);
    }
}
