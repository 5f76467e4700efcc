package app.mapping;

import androidx.fragment.app.FragmentFactory;

import app.boost.cpu.CpuBoostFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a new CpuBoostFragment on every call; the argument is not otherwise used.
 */
public final class SettingsMapper<A, R> implements d {
    public static final SettingsMapper instance = new SettingsMapper();
    public static final SettingsMapper INSTANCE = instance;

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        return new CpuBoostFragment();
    }
}
