/*
 * Carries a threat to the screen that displays it: create() builds a CyveLinFragment and sets its
 * threat field directly, so a null threat yields a fragment with no threat.
 */
package app.cyvelin;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.threat.model.Threat;

import com.github.terrakok.cicerone.androidx.Creator;

/**
 * Ignores the argument of create() and returns a new fragment on each call.
 */
public final class CyveLinFragmentFactory implements Creator<FragmentFactory, Fragment> {
    public final Threat threat;

    public CyveLinFragmentFactory(Threat threat) {
        this.threat = threat;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        Threat threat2 = this.threat;
        CyveLinFragment cyveLinFragment = new CyveLinFragment();
        cyveLinFragment.threat = threat2;
        return cyveLinFragment;
    }
}
