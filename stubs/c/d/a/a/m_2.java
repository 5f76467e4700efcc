// Stands for Cicerone's Router: e = navigateTo(screen, clearContainer), f = navigateTo$default, c = newRootScreen, d = exit, g = replaceScreen.
package c.d.a.a;

import com.github.terrakok.cicerone.Screen;

public class m_2 extends c_2 {

    // Cicerone 7 keeps clearContainer on the screen, so the flag is set there before navigating.
    public final void e(Screen screen, boolean clearContainer) {
        if (screen instanceof c.d.a.a.o.e_2) {
            ((c.d.a.a.o.e_2) screen).clearContainer = clearContainer;
        }
        navigateTo(screen);
    }

    // Bit 2 of mask means clearContainer was left at its default, true.
    public static void f(m_2 router, Screen screen, boolean clearContainer, int mask, Object unused) {
        if ((mask & 2) != 0) {
            clearContainer = true;
        }
        router.e(screen, clearContainer);
    }

    public final void c(Screen screen) {
        newRootScreen(screen);
    }

    public final void d() {
        exit();
    }

    public final void g(Screen screen) {
        replaceScreen(screen);
    }
}
