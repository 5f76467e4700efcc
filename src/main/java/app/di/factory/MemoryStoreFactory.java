/*
 * Builds a new JunkProvider around the ScanTimePrefs from the injected provider on each call to
 * get. The steps match MemoryMonitorFactory: fetch the prefs, null-check the module, check the
 * prefs under the name "memoryPrefs", then construct.
 */
package app.di.factory;

import app.monitor.JunkProvider;
import app.prefs.ScanTimePrefs;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryStoreFactory implements Provider {
    public final PrefsModule module;
    public final Provider<ScanTimePrefs> memoryPrefsProvider;

    public MemoryStoreFactory(PrefsModule module, Provider<ScanTimePrefs> memoryPrefsProvider) {
        this.module = module;
        this.memoryPrefsProvider = memoryPrefsProvider;
    }

    @Override
    public Object get() {
        PrefsModule prefsModule = this.module;
        ScanTimePrefs scanTimePrefs = this.memoryPrefsProvider.get();
        Objects.requireNonNull(prefsModule);
        Intrinsics.checkNotNullParameter(scanTimePrefs, "memoryPrefs");
        return new JunkProvider(scanTimePrefs);
    }
}
