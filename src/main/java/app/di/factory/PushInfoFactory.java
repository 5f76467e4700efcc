/*
 * Creates a new PushStateRepo per get() call from two inputs, each fetched from its own provider
 * at call time: TimePrefs and AppPrefs.
 */
package app.di.factory;

import javax.inject.Provider;

import app.monitor.PushStateRepo;
import app.prefs.AppPrefs;
import app.prefs.TimePrefs;

public final class PushInfoFactory
implements Provider {
    /**
     * Despite the field name, this provider supplies AppPrefs.
     */
    public final Provider<AppPrefs> pushPrefsProvider;
    public final PrefsModule prefsModule;
    public final Provider<TimePrefs> timePrefsProvider;

    public PushInfoFactory(PrefsModule prefsModule, Provider<TimePrefs> timePrefsProvider, Provider<AppPrefs> pushPrefsProvider) {
        this.prefsModule = prefsModule;
        this.timePrefsProvider = timePrefsProvider;
        this.pushPrefsProvider = pushPrefsProvider;
    }

    @Override
    public Object get() {
        TimePrefs timePrefs = this.timePrefsProvider.get();
        AppPrefs pushPrefs = this.pushPrefsProvider.get();
        // PushStateRepo takes the time prefs first and the app prefs second; swapping them would
        // not compile, since the types differ.
        return new PushStateRepo(timePrefs, pushPrefs);
    }
}
