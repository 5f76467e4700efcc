package app.threats.result.state;

import k.m.b.g_2;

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
            g_2.e(message, "message");
            this.message = message;
        }
    }
}
