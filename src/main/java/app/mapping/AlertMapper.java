package app.mapping;

import app.ui.cpu.CpuScanFragment;
import c.d.a.a.o.d;

import k.m.b.g_2;

/**
 * Returns a new CpuScanFragment on every call; the argument is not otherwise used.
 */
public final class AlertMapper<A, R> implements d {
    public static final AlertMapper instance = new AlertMapper();

    @Override
    public Object a(Object obj) {
        g_2.e((g.m.b.n_2) obj, "it");
        return new CpuScanFragment();
    }
}
