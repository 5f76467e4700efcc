package app.milatro.contracts;

/**
 * Single-method contract for stamping the time of the memory scan.
 */
public interface Cancellable {
    void saveScanTime();
}
