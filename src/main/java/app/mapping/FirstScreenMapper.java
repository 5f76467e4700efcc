package app.mapping;

import androidx.fragment.app.FragmentFactory;

import c.a.a.a.a.main.MainTabFragment;
import c.d.a.a.o.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each call creates a MainTabFragment holding the screen given at construction. The screen is
 * first passed to Intrinsics.checkNotNullParameter at call time.
 */
public final class FirstScreenMapper<A, R> implements d {
    public final c.d.a.a.n_2 firstShowScreen;

    public FirstScreenMapper(c.d.a.a.n_2 screen) {
        this.firstShowScreen = screen;
    }

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        c.d.a.a.n_2 screen = this.firstShowScreen;
        Intrinsics.checkNotNullParameter(screen, "firsShowScreen");
        MainTabFragment mainTabFragment = new MainTabFragment();
        mainTabFragment.firstShowScreen = screen;
        return mainTabFragment;
    }
}
