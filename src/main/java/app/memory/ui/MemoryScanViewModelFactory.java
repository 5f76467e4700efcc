package app.memory.ui;

import app.milatro.contracts.Cancellable;

public final class MemoryScanViewModelFactory implements j.a.a {
    public final j.a.a repositoryProvider;

    public MemoryScanViewModelFactory(j.a.a repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each get() builds a new MemoryScanViewModel around the repository the provider returns.
     */
    public Object get() {
        Cancellable cancellable = (Cancellable)this.repositoryProvider.get();
        return new MemoryScanViewModel(cancellable);
    }
}
