package app.ui.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action that calls loader.loadAd with the same ad every time it runs.
 */
public final class AdLoadAction extends Lambda<Unit> implements Function0<Unit> {

    public final InterstitialAd loader;
    public final AdRequest ad;

    public AdLoadAction(InterstitialAd loader, AdRequest ad) {
        super(0);
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public Unit invoke() {
        loader.loadAd(ad);
        return Unit.INSTANCE;
    }
}
