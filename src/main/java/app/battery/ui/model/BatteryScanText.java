/*
 * Gives the battery scan two kinds of one-off message, each holding a single string, sent through
 * postText rather than kept in the state.
 */
package app.battery.ui.model;

/**
 * One-shot messages of the battery scan: a status text, or an error shown as a toast.
 */
public abstract class BatteryScanText {

    public static final class Text extends BatteryScanText {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }

    public static final class Error extends BatteryScanText {
        public final String message;

        public Error(String message) {
            this.message = message;
        }
    }
}
