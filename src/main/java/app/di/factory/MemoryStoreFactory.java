package app.di.factory;

import app.monitor.JunkProvider;
import app.prefs.ScanTimePrefs;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new JunkProvider over the ScanTimePrefs from memoryPrefsProvider on every get call.
 */
public final class MemoryStoreFactory implements j.a.a {
    public final PrefsModule module;
    public final j.a.a<ScanTimePrefs> memoryPrefsProvider;

    public MemoryStoreFactory(PrefsModule module, j.a.a<ScanTimePrefs> memoryPrefsProvider) {
        this.module = module;
        this.memoryPrefsProvider = memoryPrefsProvider;
    }

    @Override
    public Object get() {
        PrefsModule prefsModule = this.module;
        // The prefs are fetched before the module check runs.
        ScanTimePrefs scanTimePrefs = this.memoryPrefsProvider.get();
        Objects.requireNonNull(prefsModule);
        Intrinsics.checkNotNullParameter(scanTimePrefs, "memoryPrefs");
        return new JunkProvider(scanTimePrefs);
    }
}
