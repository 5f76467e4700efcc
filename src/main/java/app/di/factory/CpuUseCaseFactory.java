/*
 * Returns a new CpuModeHolder on each get() call, wrapping the CpuPrefs that its provider
 * supplies. The ServicesModule is only checked for null.
 */
package app.di.factory;

import app.memory.interactor.CpuModeHolder;
import app.prefs.CpuPrefs;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CpuUseCaseFactory implements Provider<CpuModeHolder> {
    public final Provider<CpuPrefs> cpuPrefsProvider;
    public final ServicesModule module;

    public CpuUseCaseFactory(ServicesModule module, Provider<CpuPrefs> cpuPrefsProvider) {
        this.module = module;
        this.cpuPrefsProvider = cpuPrefsProvider;
    }

    @Override // javax.inject.Provider
    public CpuModeHolder get() {
        ServicesModule servicesModule = this.module;
        // The prefs are pulled before the module check runs, so the provider is invoked even if
        // the module is null.
        CpuPrefs cpuPrefs = this.cpuPrefsProvider.get();
        Objects.requireNonNull(servicesModule);
        // A null CpuPrefs fails here under the name cpuPrefs.
        Intrinsics.checkParameterIsNotNull(cpuPrefs, "cpuPrefs");
        return new CpuModeHolder(cpuPrefs);
    }
}
