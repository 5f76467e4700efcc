// Stands for Cicerone's androidx.FragmentScreen(key, creator), the screen AppNavigator opens.
package c.d.a.a.o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class e_2 implements FragmentScreen, c.d.a.a.n_2 {
    private final String key;
    private final d creator;
    // Set by m_2.e before navigating; Cicerone's default is true.
    public boolean clearContainer = true;

    public e_2(String key, d creator) {
        this.key = key;
        this.creator = creator;
    }

    // Bit 1 of mask means key was left at its default, null.
    public e_2(String key, d creator, int mask) {
        this((mask & 1) != 0 ? null : key, creator);
    }

    // Without a key the creator's class names the screen, as FragmentScreen.invoke does.
    @Override
    public String getScreenKey() {
        return key != null ? key : creator.getClass().getName();
    }

    @Override
    public boolean getClearContainer() {
        return clearContainer;
    }

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        return (Fragment) creator.a(factory);
    }
}
