package app.feature.memory;

import app.milatro.contracts.AppListSource;
import app.milatro.contracts.MemoryAppInfoSource;

/**
 * Each get() builds a new MemoryViewModel and fetches both sources from their providers at that
 * moment, so nothing is cached here.
 */
public final class MemoryViewModelFactory implements j.a.a {

    public final j.a.a<MemoryAppInfoSource> memoryRepositoryProvider;
    public final j.a.a<AppListSource> threatsRepositoryProvider;

    public MemoryViewModelFactory(j.a.a<MemoryAppInfoSource> memoryRepositoryProvider,
                                  j.a.a<AppListSource> threatsRepositoryProvider) {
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
