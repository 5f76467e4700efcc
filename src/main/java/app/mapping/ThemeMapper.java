package app.mapping;

import androidx.fragment.app.FragmentFactory;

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
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        return new ServiceSettingsFragment();
    }
}
