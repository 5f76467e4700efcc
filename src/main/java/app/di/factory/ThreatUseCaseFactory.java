/*
 * Produces a new CategoryListLoader on each get() call, built on the AppListSource that
 * threatRepoProvider supplies. The ServicesModule only has to be non-null.
 */
package app.di.factory;

import app.milatro.contracts.AppListSource;
import app.memory.interactor.CategoryListLoader;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ThreatUseCaseFactory implements Provider<CategoryListLoader> {
    public final ServicesModule module;
    public final Provider<AppListSource> threatRepoProvider;

    public ThreatUseCaseFactory(ServicesModule module, Provider<AppListSource> threatRepoProvider) {
        this.module = module;
        this.threatRepoProvider = threatRepoProvider;
    }

    @Override // javax.inject.Provider
    public CategoryListLoader get() {
        ServicesModule servicesModule = this.module;
        // The source is obtained before the module check, so the provider runs even when the
        // module is null and that check then throws.
        AppListSource threatRepository = this.threatRepoProvider.get();
        Objects.requireNonNull(servicesModule);
        // A null source fails here under the name threatRepository instead of reaching the
        // loader's constructor.
        Intrinsics.checkParameterIsNotNull(threatRepository, "threatRepository");
        return new CategoryListLoader(threatRepository);
    }
}
