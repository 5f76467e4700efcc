/*
 * Handles a click on one of the three Apply buttons. The index fixed at construction picks normal,
 * ultra or extreme. The fragment then logs the choice and only afterwards navigates to that mode's
 * screen.
 */
package app.battery.ui2;

import android.view.View;

import com.teltator.security.antivirus.milatro.domain.models.BatteryMode;

public final class ModeClickListener implements View.OnClickListener {
    public final int modeIndex;
    /**
     * Stored as Object and cast on each click, so an argument of the wrong type fails with
     * ClassCastException only when the button is clicked.
     */
    public final Object fragment;

    @Override
    public final void onClick(View v) {
        BatteryMode mode;
        switch (modeIndex) {
            case 0:
                mode = BatteryMode.MODE_NORMAL;
                BatteryFragment.logModeApplied(
                        (BatteryFragment) fragment, mode
                );
                BatteryFragment.navigateToMode(
                        (BatteryFragment) fragment, mode
                );
                break;
            case 1:
                mode = BatteryMode.MODE_ULTRA;
                BatteryFragment.logModeApplied(
                        (BatteryFragment) fragment, mode
                );
                BatteryFragment.navigateToMode(
                        (BatteryFragment) fragment, mode
                );
                break;
            case 2:
                mode = BatteryMode.MODE_EXTREME;
                BatteryFragment.logModeApplied(
                        (BatteryFragment) fragment, mode
                );
                BatteryFragment.navigateToMode(
                        (BatteryFragment) fragment, mode
                );
                break;
            default:
                // Any index outside 0 to 2 throws NullPointerException when clicked; the
                // constructor does not check it.
                throw null;
        }
    }

    public ModeClickListener(int modeIndex, Object fragment) {
        this.modeIndex = modeIndex;
        this.fragment = fragment;
    }
}
