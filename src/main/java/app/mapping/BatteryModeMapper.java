package app.mapping;

import androidx.fragment.app.FragmentFactory;

import app.battery.ui.BatteryScanFragment;
import c.d.a.a.o.d;

import com.teltator.security.antivirus.milatro.domain.models.BatteryMode;

import kotlin.jvm.internal.Intrinsics;

/**
 * The mode is only null-checked (Intrinsics.checkNotNullParameter) at call time, not in the
 * constructor. It is then set on a fresh BatteryScanFragment on each call.
 */
public final class BatteryModeMapper<A, R> implements d {
    public final BatteryMode batteryMode;

    public BatteryModeMapper(BatteryMode batteryMode) {
        this.batteryMode = batteryMode;
    }

    @Override
    public Object a(Object obj) {
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        BatteryMode batteryMode = this.batteryMode;
        Intrinsics.checkNotNullParameter(batteryMode, "batteryMode");
        BatteryScanFragment batteryScanFragment = new BatteryScanFragment();
        batteryScanFragment.batteryMode = batteryMode;
        return batteryScanFragment;
    }
}
