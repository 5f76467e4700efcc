package app.mapping;

import androidx.fragment.app.FragmentFactory;

import app.threats.result.ThreatScanResultFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a new ThreatScanResultFragment on every call; the argument is not otherwise used.
 */
public final class PermissionMapper<A, R> implements d {
    public static final PermissionMapper instance = new PermissionMapper();
    public static final PermissionMapper INSTANCE = instance;

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        return new ThreatScanResultFragment();
    }
}
