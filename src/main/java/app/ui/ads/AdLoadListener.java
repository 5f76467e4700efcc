package app.ui.ads;

import app.ads.util.NativeAdUtilsKt;

import c.e.b.e.a.e_2;
import c.e.b.e.a.k_2;
import c.e.b.e.a.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * With reloadOnEvent set, both h and q attach a fresh listener for the same loader and ad, each
 * with an AdLoadAction.
 */
public final class AdLoadListener extends c.e.b.e.a.c_2 {

    public final k_2 loader;
    public final e_2 ad;
    public final Function0<Unit> onFinished;
    public final boolean reloadOnEvent;
    public final Function1<l_2, Unit> onFailed;

    public AdLoadListener(k_2 loader, e_2 ad, Function0<Unit> onFinished, boolean reloadOnEvent,
            Function1<l_2, Unit> onFailed) {
        super();
        this.loader = loader;
        this.ad = ad;
        this.onFinished = onFinished;
        this.reloadOnEvent = reloadOnEvent;
        this.onFailed = onFailed;
    }

    @Override
    public void h() {
        // loader.b runs first, then onFinished, then the re-attach.
        loader.b(ad);
        if (onFinished != null) {
            onFinished.invoke();
        }
        if (reloadOnEvent) {
            NativeAdUtilsKt.attachAdListener(loader, ad, new AdLoadAction(loader, ad), null, false);
        }
    }

    @Override
    public void q(l_2 error) {
        if (onFailed != null) {
            onFailed.invoke(error);
        }
        // Re-attaching happens after a failure too, once the optional onFailed has run.
        if (reloadOnEvent) {
            NativeAdUtilsKt.attachAdListener(loader, ad, new AdLoadAction(loader, ad), null, false);
        }
    }
}
