package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import c.a.a.a.a.main.MainTabFragment;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each call creates a MainTabFragment holding the screen given at construction. The screen is
 * first passed to Intrinsics.checkNotNullParameter at call time.
 */
public final class FirstScreenMapper implements Creator<FragmentFactory, Fragment> {
    public final Screen firstShowScreen;

    public FirstScreenMapper(Screen screen) {
        this.firstShowScreen = screen;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        Screen screen = this.firstShowScreen;
        Intrinsics.checkNotNullParameter(screen, "firsShowScreen");
        MainTabFragment mainTabFragment = new MainTabFragment();
        mainTabFragment.firstShowScreen = screen;
        return mainTabFragment;
    }
}
