/*
 * Reacts to interstitial ad events for one loader and request: on close it requests the next ad
 * and runs the finish callback, on a failed load it reports the error, and in both cases it may
 * hand the loader a new listener through attachAdListener.
 */
package app.ui.ads;

import app.ads.util.NativeAdUtilsKt;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * With reloadOnEvent set, both onAdClosed and onAdFailedToLoad attach a fresh listener for the same
 * loader and ad, each with an AdLoadAction.
 */
public final class AdLoadListener extends AdListener {

    public final InterstitialAd loader;
    public final AdRequest ad;
    public final Function0<Unit> onFinished;
    public final boolean reloadOnEvent;
    public final Function1<LoadAdError, Unit> onFailed;

    public AdLoadListener(InterstitialAd loader, AdRequest ad, Function0<Unit> onFinished, boolean reloadOnEvent,
            Function1<LoadAdError, Unit> onFailed) {
        super();
        this.loader = loader;
        this.ad = ad;
        this.onFinished = onFinished;
        this.reloadOnEvent = reloadOnEvent;
        this.onFailed = onFailed;
    }

    @Override
    public void onAdClosed() {
        // loader.loadAd runs first, then onFinished, then the re-attach.
        loader.loadAd(ad);
        if (onFinished != null) {
            onFinished.invoke();
        }
        if (reloadOnEvent) {
            // The new listener gets a fresh AdLoadAction over the same loader and ad, with null
            // and false for the remaining arguments.
            NativeAdUtilsKt.attachAdListener(loader, ad, new AdLoadAction(loader, ad), null, false);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Both callbacks are optional; a null onFailed just skips reporting the error.
        if (onFailed != null) {
            onFailed.invoke(error);
        }
        if (reloadOnEvent) {
            NativeAdUtilsKt.attachAdListener(loader, ad, new AdLoadAction(loader, ad), null, false);
        }
    }
}
