package app.mapping;

import app.battery.ui.BatteryScanFragment;
import c.d.a.a.o.d;

import com.teltator.security.antivirus.milatro.domain.models.BatteryMode;

import k.m.b.g_2;

/**
 * The mode is only passed to g_2.e at call time, not in the constructor. It is then set on a fresh
 * BatteryScanFragment on each call.
 */
public final class BatteryModeMapper<A, R> implements d {
    public final BatteryMode batteryMode;

    public BatteryModeMapper(BatteryMode batteryMode) {
        this.batteryMode = batteryMode;
    }

    @Override
    public Object a(Object obj) {
        g_2.e((g.m.b.n_2) obj, "it");
        BatteryMode batteryMode = this.batteryMode;
        g_2.e(batteryMode, "batteryMode");
        BatteryScanFragment batteryScanFragment = new BatteryScanFragment();
        batteryScanFragment.batteryMode = batteryMode;
        return batteryScanFragment;
    }
}
