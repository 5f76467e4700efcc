package app.milatro.contracts;

/**
 * Single-method contract for stopping work that is in progress.
 */
public interface Cancellable {
    void cancel();
}
