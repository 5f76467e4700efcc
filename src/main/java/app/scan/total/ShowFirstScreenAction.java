package app.scan.total;

import app.mapping.FirstScreenMapper;
import app.mapping.ToggleMapper;
import app.firstflow.HomeFragment;
import c.a.a.a.a.main.MainTabFragment;

import c.d.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback handed to the interstitial loader. It opens MainTabFragment with HomeFragment as the
 * first screen and the toggle off. TotalScanFragment builds the same route as its fallback, so
 * keep both in step.
 */
public final class ShowFirstScreenAction extends Lambda<Unit> implements Function0<Unit> {
    public final TotalScanFragment this$0;

    public ShowFirstScreenAction(TotalScanFragment totalScanFragment) {
        super(0);
        this.this$0 = totalScanFragment;
    }

    @Override
    public Unit invoke() {
        m_2 router = this.this$0.router;
        if (router != null) {
            c.d.a.a.o.e_2 firstScreen = new c.d.a.a.o.e_2(HomeFragment.class.getName(), new ToggleMapper(false));
            Intrinsics.checkNotNullParameter(firstScreen, "firstShowScreen");
            m_2.f(router, new c.d.a.a.o.e_2(MainTabFragment.class.getName(), new FirstScreenMapper(firstScreen)), false, 2, null);
            return Unit.INSTANCE;
        }
        // A null router ends in a NullPointerException through throw null.
        Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
    }
}
