/*
 * Builds a WifiRepository from the injected TimePrefs and WifiEntityRepository on each call to
 * get. Both providers run first. Then the module, the TimePrefs and the entity repository are
 * checked for null in that order, the repository under the name "wifiEntityStorage".
 * TimeStoreFactory uses the same TimePrefs type but pairs it with the AppDao instead.
 */
package app.di.factory;

import app.monitor.WifiRepository;
import app.prefs.TimePrefs;
import app.wifi.store.WifiEntityRepository;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class WifiTimeFactory implements Provider {
    public final PrefsModule module;
    public final Provider<TimePrefs> timePrefsProvider;
    public final Provider<WifiEntityRepository> wifiEntityStorageProvider;

    public WifiTimeFactory(PrefsModule module, Provider<TimePrefs> timePrefsProvider, Provider<WifiEntityRepository> wifiEntityStorageProvider) {
        this.module = module;
        this.timePrefsProvider = timePrefsProvider;
        this.wifiEntityStorageProvider = wifiEntityStorageProvider;
    }

    @Override
    public Object get() {
        PrefsModule prefsModule = this.module;
        TimePrefs timePrefs = this.timePrefsProvider.get();
        WifiEntityRepository wifiEntityRepository = this.wifiEntityStorageProvider.get();
        Objects.requireNonNull(prefsModule);
        Intrinsics.checkNotNullParameter(timePrefs, "timePrefs");
        Intrinsics.checkNotNullParameter(wifiEntityRepository, "wifiEntityStorage");
        return new WifiRepository(timePrefs, wifiEntityRepository);
    }
}
