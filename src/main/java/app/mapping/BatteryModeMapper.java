package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.battery.ui.BatteryScanFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import com.teltator.security.antivirus.milatro.domain.models.BatteryMode;

import kotlin.jvm.internal.Intrinsics;

/**
 * The mode is only null-checked (Intrinsics.checkNotNullParameter) at call time, not in the
 * constructor. It is then set on a fresh BatteryScanFragment on each call.
 */
public final class BatteryModeMapper implements Creator<FragmentFactory, Fragment> {
    public final BatteryMode batteryMode;

    public BatteryModeMapper(BatteryMode batteryMode) {
        this.batteryMode = batteryMode;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        BatteryMode batteryMode = this.batteryMode;
        Intrinsics.checkNotNullParameter(batteryMode, "batteryMode");
        BatteryScanFragment batteryScanFragment = new BatteryScanFragment();
        batteryScanFragment.batteryMode = batteryMode;
        return batteryScanFragment;
    }
}
