/*
 * Creates a new CpuScanner per get() call, wrapping the CpuPrefs instance that the injected
 * provider returns.
 */
package app.di.factory;

import javax.inject.Provider;

import app.monitor.CpuScanner;
import app.prefs.CpuPrefs;

public final class CpuDataFactory
implements Provider {
    public final Provider<CpuPrefs> cpuPrefsProvider;
    public final PrefsModule prefsModule;

    public CpuDataFactory(PrefsModule prefsModule, Provider<CpuPrefs> cpuPrefsProvider) {
        this.prefsModule = prefsModule;
        this.cpuPrefsProvider = cpuPrefsProvider;
    }

    @Override
    public Object get() {
        // Because the prefs are resolved on every call, no prefs object is captured at
        // construction time.
        CpuPrefs cpuPrefs = this.cpuPrefsProvider.get();
        return new CpuScanner(cpuPrefs);
    }
}
