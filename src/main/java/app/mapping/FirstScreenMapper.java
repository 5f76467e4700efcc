package app.mapping;

import c.a.a.a.a.main.MainTabFragment;
import c.d.a.a.o.d;

import k.m.b.g_2;

/**
 * Each call creates a MainTabFragment holding the screen given at construction. The screen is
 * first passed to g_2.e at call time.
 */
public final class FirstScreenMapper<A, R> implements d {
    public final c.d.a.a.n_2 firstShowScreen;

    public FirstScreenMapper(c.d.a.a.n_2 screen) {
        this.firstShowScreen = screen;
    }

    @Override
    public Object a(Object obj) {
        g_2.e((g.m.b.n_2) obj, "it");
        c.d.a.a.n_2 screen = this.firstShowScreen;
        g_2.e(screen, "firsShowScreen");
        MainTabFragment mainTabFragment = new MainTabFragment();
        mainTabFragment.firstShowScreen = screen;
        return mainTabFragment;
    }
}
