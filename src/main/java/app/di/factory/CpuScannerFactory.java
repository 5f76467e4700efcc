/*
 * Builds a new SystemStatsProvider on each get() call from two inputs: the CpuPrefs returned by
 * its provider and the application-wide context.
 */
package app.di.factory;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

import app.monitor.SystemStatsProvider;
import app.prefs.CpuPrefs;

/**
 * Get() returns Object because the raw Provider is implemented, so callers must cast the result to
 * SystemStatsProvider.
 */
public final class CpuScannerFactory
implements Provider {
    public final Provider<Application> applicationProvider;
    public final Provider<CpuPrefs> cpuPrefsProvider;
    public final PrefsModule prefsModule;

    public CpuScannerFactory(PrefsModule prefsModule, Provider<CpuPrefs> cpuPrefsProvider, Provider<Application> applicationProvider) {
        this.prefsModule = prefsModule;
        this.cpuPrefsProvider = cpuPrefsProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        CpuPrefs cpuPrefs = this.cpuPrefsProvider.get();
        Application application = this.applicationProvider.get();
        // The context comes from the Application, not an Activity, so the stats provider stays
        // valid for the whole process lifetime.
        Context applicationContext = application.getApplicationContext();
        return new SystemStatsProvider(cpuPrefs, applicationContext);
    }
}
