/*
 * Checks only that the given CpuPrefs is non-null; it keeps no state.
 */
package app.memory.interactor;

import app.prefs.CpuPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class CpuModeHolder {

    public CpuModeHolder(CpuPrefs cpuPrefs) {
        Intrinsics.checkNotNullParameter(cpuPrefs, "cpuPrefs");
    }
}
