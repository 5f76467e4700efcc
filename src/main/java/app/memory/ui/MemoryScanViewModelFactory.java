/*
 * Builds a new MemoryScanViewModel on each get(), passing it the repository fetched from
 * repositoryProvider. A value that is not a Cancellable fails the cast with ClassCastException.
 */
package app.memory.ui;

import app.milatro.contracts.Cancellable;

import javax.inject.Provider;

public final class MemoryScanViewModelFactory implements Provider {
    public final Provider repositoryProvider;

    public MemoryScanViewModelFactory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public Object get() {
        Cancellable cancellable = (Cancellable)this.repositoryProvider.get();
        return new MemoryScanViewModel(cancellable);
    }
}
