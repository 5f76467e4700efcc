/*
 * Abstract event type. Error carries a message that its constructor checks for null, so readers of
 * message need no null check.
 */
package app.threats.result.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * One-shot events of the threats result screen.
 */
public abstract class ScanEvent {

    /**
     * A failed load; the fragment shows the message.
     */
    public static final class Error extends ScanEvent {
        public final String message;

        public Error(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }
}
