/*
 * Produces a new ThreatPrefs on each get() call, built from the TimePrefs returned by its provider
 * and the application-wide context.
 */
package app.di.factory;

import android.app.Application;
import android.content.Context;

import app.prefs.ThreatPrefs;
import app.prefs.TimePrefs;

import javax.inject.Provider;

/**
 * Implementing the raw Provider makes get() return Object, so callers must cast the result to
 * ThreatPrefs.
 */
public final class CacheStatsFactory
implements Provider {
    public final Provider<Application> applicationProvider;
    public final Provider<TimePrefs> timePrefsProvider;
    public final UtilModule utilModule;

    public CacheStatsFactory(UtilModule utilModule, Provider<TimePrefs> timePrefsProvider, Provider<Application> applicationProvider) {
        this.utilModule = utilModule;
        this.timePrefsProvider = timePrefsProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        TimePrefs timePrefs = this.timePrefsProvider.get();
        Application application = this.applicationProvider.get();
        // Passing the application context keeps the prefs from holding a reference to a
        // shorter-lived component such as an Activity.
        Context applicationContext = application.getApplicationContext();
        return new ThreatPrefs(timePrefs, applicationContext);
    }
}
