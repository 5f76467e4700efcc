package app.battery.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Outcome {

    public Outcome(DefaultConstructorMarker marker) {}

    public Outcome() {}

    /**
     * Empty and Completed have public constructors besides INSTANCE, so other instances can exist;
     * match them by type, not by reference.
     */
    public static final class Empty extends Outcome {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
        }
    }

    public static final class Progress extends Outcome {
        public final int progress;

        public Progress(int progress) {
            this.progress = progress;
        }
    }

    public static final class Completed extends Outcome {
        public static final Completed INSTANCE = new Completed();

        public Completed() {}
    }
}
