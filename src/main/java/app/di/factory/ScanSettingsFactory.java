/*
 * Builds a ScanSummary from four preference holders: threat, scan-time, CPU and battery prefs. get
 * asks all four providers first, checks the module and each value for null in that order, and
 * passes the values to the constructor in the same order. Because every provider runs before the
 * checks, a null from a later provider is only detected after all earlier ones have been obtained.
 * A new ScanSummary is built per call.
 */
package app.di.factory;

import app.monitor.ScanSummary;
import app.prefs.BatteryPrefs;
import app.prefs.CpuPrefs;
import app.prefs.ScanTimePrefs;
import app.prefs.ThreatPrefs;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ScanSettingsFactory implements Provider {
    public final PrefsModule module;
    public final Provider<ThreatPrefs> threatsPrefsProvider;
    public final Provider<ScanTimePrefs> memoryPrefsProvider;
    public final Provider<CpuPrefs> cpuPrefsProvider;
    public final Provider<BatteryPrefs> batteryPrefsProvider;

    public ScanSettingsFactory(PrefsModule module, Provider<ThreatPrefs> threatsPrefsProvider, Provider<ScanTimePrefs> memoryPrefsProvider, Provider<CpuPrefs> cpuPrefsProvider, Provider<BatteryPrefs> batteryPrefsProvider) {
        this.module = module;
        this.threatsPrefsProvider = threatsPrefsProvider;
        this.memoryPrefsProvider = memoryPrefsProvider;
        this.cpuPrefsProvider = cpuPrefsProvider;
        this.batteryPrefsProvider = batteryPrefsProvider;
    }

    @Override
    public Object get() {
        PrefsModule prefsModule = this.module;
        ThreatPrefs threatPrefs = this.threatsPrefsProvider.get();
        // The ScanTimePrefs value is checked and reported under the name "memoryPrefs", the same
        // name MemoryMonitorFactory and MemoryStoreFactory use for it.
        ScanTimePrefs scanTimePrefs = this.memoryPrefsProvider.get();
        CpuPrefs cpuPrefs = this.cpuPrefsProvider.get();
        BatteryPrefs batteryPrefs = this.batteryPrefsProvider.get();
        Objects.requireNonNull(prefsModule);
        Intrinsics.checkNotNullParameter(threatPrefs, "threatsPrefs");
        Intrinsics.checkNotNullParameter(scanTimePrefs, "memoryPrefs");
        Intrinsics.checkNotNullParameter(cpuPrefs, "cpuPrefs");
        Intrinsics.checkNotNullParameter(batteryPrefs, "batteryPrefs");
        return new ScanSummary(threatPrefs, scanTimePrefs, cpuPrefs, batteryPrefs);
    }
}
