/*
 * Builds a new MemoryScanner around the ScanTimePrefs from the injected provider on each call to
 * get. The module is only null-checked, and the prefs are checked under the name "memoryPrefs".
 * MemoryStoreFactory takes the same provider type to build a JunkProvider.
 */
package app.di.factory;

import app.monitor.MemoryScanner;
import app.prefs.ScanTimePrefs;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryMonitorFactory implements Provider {
    public final PrefsModule module;
    public final Provider<ScanTimePrefs> memoryPrefsProvider;

    public MemoryMonitorFactory(PrefsModule module, Provider<ScanTimePrefs> memoryPrefsProvider) {
        this.module = module;
        this.memoryPrefsProvider = memoryPrefsProvider;
    }

    @Override
    public Object get() {
        PrefsModule prefsModule = this.module;
        ScanTimePrefs scanTimePrefs = this.memoryPrefsProvider.get();
        Objects.requireNonNull(prefsModule);
        Intrinsics.checkNotNullParameter(scanTimePrefs, "memoryPrefs");
        return new MemoryScanner(scanTimePrefs);
    }
}
