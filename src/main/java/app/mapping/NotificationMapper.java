package app.mapping;

import androidx.fragment.app.FragmentFactory;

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
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        return new ThreatsScanFragment();
    }
}
