package app.ui.ads;

import c.e.b.e.a.e_2;
import c.e.b.e.a.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action that calls loader.b with the same ad every time it runs.
 */
public final class AdLoadAction extends Lambda<Unit> implements Function0<Unit> {

    public final k_2 loader;
    public final e_2 ad;

    public AdLoadAction(k_2 loader, e_2 ad) {
        super(0);
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public Unit invoke() {
        loader.b(ad);
        return Unit.INSTANCE;
    }
}
