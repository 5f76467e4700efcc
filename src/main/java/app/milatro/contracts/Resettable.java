package app.milatro.contracts;

/**
 * Single-method contract for stamping the time of the CPU scan.
 */
public interface Resettable {
    void saveScanTime();
}
