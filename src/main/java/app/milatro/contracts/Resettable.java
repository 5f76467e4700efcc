package app.milatro.contracts;

/**
 * Single-method contract for anything whose state can be reset.
 */
public interface Resettable {
    void reset();
}
