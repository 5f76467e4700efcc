/*
 * Builds a ThreatScanRepository from the injected TimePrefs and AppDao on each call to get. Both
 * providers run first. Then the module, the TimePrefs and the AppDao are checked for null in that
 * order, the DAO under the name "appStorage". TimePrefs is the type that AppContextRepoFactory
 * builds from the application context.
 */
package app.di.factory;

import app.apps.AppDao;
import app.monitor.ThreatScanRepository;
import app.prefs.TimePrefs;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class TimeStoreFactory implements Provider {
    public final PrefsModule module;
    public final Provider<TimePrefs> timePrefsProvider;
    public final Provider<AppDao> appStorageProvider;

    public TimeStoreFactory(PrefsModule module, Provider<TimePrefs> timePrefsProvider, Provider<AppDao> appStorageProvider) {
        this.module = module;
        this.timePrefsProvider = timePrefsProvider;
        this.appStorageProvider = appStorageProvider;
    }

    @Override
    public Object get() {
        PrefsModule prefsModule = this.module;
        TimePrefs timePrefs = this.timePrefsProvider.get();
        AppDao appDao = this.appStorageProvider.get();
        Objects.requireNonNull(prefsModule);
        Intrinsics.checkNotNullParameter(timePrefs, "timePrefs");
        Intrinsics.checkNotNullParameter(appDao, "appStorage");
        return new ThreatScanRepository(timePrefs, appDao);
    }
}
