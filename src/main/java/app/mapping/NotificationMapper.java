package app.mapping;

import app.memory.scan.ThreatsScanFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a new ThreatsScanFragment on every call; the argument is not otherwise used.
 */
public final class NotificationMapper<A, R> implements d {
    public static final NotificationMapper instance = new NotificationMapper();
    public static final NotificationMapper INSTANCE = instance;

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((g.m.b.n_2) obj, "it");
        return new ThreatsScanFragment();
    }
}
