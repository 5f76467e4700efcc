package app.scan.total;

import app.mapping.FirstScreenMapper;
import app.mapping.ToggleMapper;
import app.firstflow.HomeFragment;
import c.a.a.a.a.main.MainTabFragment;

import c.d.a.a.m_2;

import k.i_2;
import kotlin.jvm.internal.Intrinsics;
import k.m.b.h_2;

/**
 * Callback handed to the interstitial loader. It opens MainTabFragment with HomeFragment as the
 * first screen and the toggle off. TotalScanFragment builds the same route as its fallback, so
 * keep both in step.
 */
public final class ShowFirstScreenAction extends h_2 implements k.m.a.a<i_2> {
    public final TotalScanFragment this$0;

    public ShowFirstScreenAction(TotalScanFragment totalScanFragment) {
        super(0);
        this.this$0 = totalScanFragment;
    }

    @Override
    public i_2 a() {
        m_2 router = this.this$0.router;
        if (router != null) {
            c.d.a.a.o.e_2 firstScreen = new c.d.a.a.o.e_2(HomeFragment.class.getName(), new ToggleMapper(false));
            Intrinsics.checkNotNullParameter(firstScreen, "firstShowScreen");
            m_2.f(router, new c.d.a.a.o.e_2(MainTabFragment.class.getName(), new FirstScreenMapper(firstScreen)), false, 2, null);
            return i_2.a;
        }
        // A null router ends in a NullPointerException through throw null.
        Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
    }
}
