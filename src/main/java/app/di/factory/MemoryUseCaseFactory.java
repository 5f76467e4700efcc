/*
 * Assembles a MemoryCleanInteractor from two sources, each taken from its own provider: a
 * MemoryAppInfoSource and an AppListSource. Each get() asks both providers again and returns a new
 * interactor. The ServicesModule is only null-checked.
 */
package app.di.factory;

import app.milatro.contracts.MemoryAppInfoSource;
import app.milatro.contracts.AppListSource;
import app.memory.interactor.MemoryCleanInteractor;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryUseCaseFactory implements Provider<MemoryCleanInteractor> {
    public final Provider<MemoryAppInfoSource> memoryRepoProvider;
    public final ServicesModule module;
    /**
     * Despite its name, this yields an AppListSource; ThreatUseCaseFactory takes the same type
     * under the same name.
     */
    public final Provider<AppListSource> threatRepoProvider;

    public MemoryUseCaseFactory(ServicesModule module, Provider<MemoryAppInfoSource> memoryRepoProvider, Provider<AppListSource> threatRepoProvider) {
        this.module = module;
        this.memoryRepoProvider = memoryRepoProvider;
        this.threatRepoProvider = threatRepoProvider;
    }

    @Override // javax.inject.Provider
    public MemoryCleanInteractor get() {
        ServicesModule servicesModule = this.module;
        MemoryAppInfoSource memoryRepository = this.memoryRepoProvider.get();
        // Both providers are called before any check, memory first, so a failure inside either
        // provider comes ahead of the null checks.
        AppListSource threatRepository = this.threatRepoProvider.get();
        Objects.requireNonNull(servicesModule);
        Intrinsics.checkParameterIsNotNull(memoryRepository, "memoryRepository");
        Intrinsics.checkParameterIsNotNull(threatRepository, "threatRepository");
        // The argument order is fixed: the memory source first, then the app list source.
        return new MemoryCleanInteractor(memoryRepository, threatRepository);
    }
}
