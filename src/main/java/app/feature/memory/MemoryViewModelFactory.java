/*
 * Builds a new MemoryViewModel on every get call. It takes a repository from each provider at that
 * moment rather than once at construction, so provider scoping decides whether instances are
 * shared.
 */
package app.feature.memory;

import app.milatro.contracts.AppListSource;
import app.milatro.contracts.MemoryAppInfoSource;

import javax.inject.Provider;

/**
 * As a raw Provider, get returns Object, and callers must cast the result to MemoryViewModel.
 */
public final class MemoryViewModelFactory implements Provider {

    public final Provider<MemoryAppInfoSource> memoryRepositoryProvider;
    public final Provider<AppListSource> threatsRepositoryProvider;

    public MemoryViewModelFactory(Provider<MemoryAppInfoSource> memoryRepositoryProvider,
                                  Provider<AppListSource> threatsRepositoryProvider) {
        this.memoryRepositoryProvider = memoryRepositoryProvider;
        this.threatsRepositoryProvider = threatsRepositoryProvider;
    }

    @Override
    public Object get() {
        final MemoryAppInfoSource memoryRepository = memoryRepositoryProvider.get();
        final AppListSource threatsRepository = threatsRepositoryProvider.get();
        return new MemoryViewModel(memoryRepository, threatsRepository);
    }
}
