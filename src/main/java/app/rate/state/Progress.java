/*
 * States of a progress value: idle, updated with an int, or completed.
 */
package app.rate.state;

public abstract class Progress {

    /**
     * Idle and Completed don't override equals, so two of them compare equal only when they are
     * the same object, such as the shared INSTANCE.
     */
    public static final class Idle extends Progress {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class ProgressUpdated extends Progress {
        public final int progress;

        public ProgressUpdated(int progress) {
            this.progress = progress;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProgressUpdated)) {
                return false;
            }
            // Equality rests on progress alone: ProgressUpdated(42) equals any other
            // ProgressUpdated(42), and hashCode returns 42 for both.
            return progress == ((ProgressUpdated) o).progress;
        }

        @Override
        public int hashCode() {
            return progress;
        }

        @Override
        public String toString() {
            return "ProgressUpdated(progress=" + progress + ")";
        }
    }

    public static final class Completed extends Progress {
        public static final Completed INSTANCE = new Completed();
    }
}
