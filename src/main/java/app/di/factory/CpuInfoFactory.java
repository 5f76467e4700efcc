/*
 * Returns a new BatteryScanner on every get() call, built around the BatteryPrefs that its
 * provider supplies.
 */
package app.di.factory;

import javax.inject.Provider;

import app.monitor.BatteryScanner;
import app.prefs.BatteryPrefs;

public final class CpuInfoFactory
implements Provider {
    public final Provider<BatteryPrefs> batteryPrefsProvider;
    public final PrefsModule prefsModule;

    public CpuInfoFactory(PrefsModule prefsModule, Provider<BatteryPrefs> batteryPrefsProvider) {
        this.prefsModule = prefsModule;
        this.batteryPrefsProvider = batteryPrefsProvider;
    }

    @Override
    public Object get() {
        // The prefs come from the provider at call time, so this factory stores no prefs object of
        // its own.
        BatteryPrefs batteryPrefs = this.batteryPrefsProvider.get();
        return new BatteryScanner(batteryPrefs);
    }
}
