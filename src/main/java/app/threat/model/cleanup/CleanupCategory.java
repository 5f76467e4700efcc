/*
 * Hierarchy of card states, each carrying a string resource id. The private constructor limits
 * subclasses to the nested ones.
 */
package app.threat.model.cleanup;

/**
 * State of one Home card: its check is due (NeedsFix) or done (HomeItemLoaded). textRes is the
 * string the card shows for that state.
 */
public abstract class CleanupCategory {
    /**
     * A string resource id, not the text itself.
     */
    public final int textRes;

    private CleanupCategory(int textRes) {
        this.textRes = textRes;
    }

    /**
     * Not final, so Actionable can extend it, and an instanceof NeedsFix check covers both
     * classes.
     */
    public static class NeedsFix extends CleanupCategory {
        public NeedsFix(int textRes) {
            super(textRes);
        }
    }

    /**
     * The name ScanSummary builds a NeedsFix under.
     */
    public static final class Actionable extends NeedsFix {
        public Actionable(int textRes) {
            super(textRes);
        }
    }

    public static final class HomeItemLoaded extends CleanupCategory {
        public HomeItemLoaded(int textRes) {
            super(textRes);
        }
    }
}
