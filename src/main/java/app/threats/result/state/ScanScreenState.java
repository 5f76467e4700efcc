/*
 * Each phase is a stateless singleton reached through INSTANCE, so code can test the phase with
 * instanceof or by identity; none of the phases carries data.
 */
package app.threats.result.state;

/**
 * Screen phases: Idle until the threats are loaded, Loaded with the list, Completed once they are
 * all handled.
 */
public abstract class ScanScreenState {

    public static final class Idle extends ScanScreenState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loaded extends ScanScreenState {
        public static final Loaded INSTANCE = new Loaded();
    }

    public static final class Completed extends ScanScreenState {
        public static final Completed INSTANCE = new Completed();
    }
}
