package app.mapping;

import androidx.fragment.app.FragmentFactory;

import app.ui.cpu.CpuScanFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a new CpuScanFragment on every call; the argument is not otherwise used.
 */
public final class AlertMapper<A, R> implements d {
    public static final AlertMapper instance = new AlertMapper();

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        return new CpuScanFragment();
    }
}
