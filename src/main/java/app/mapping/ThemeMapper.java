package app.mapping;

import app.screen.settings.ServiceSettingsFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a new ServiceSettingsFragment on every call; the argument is not otherwise used.
 */
public final class ThemeMapper<A, R> implements d {
    public static final ThemeMapper instance = new ThemeMapper();
    public static final ThemeMapper INSTANCE = instance;

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((g.m.b.n_2) obj, "it");
        return new ServiceSettingsFragment();
    }
}
