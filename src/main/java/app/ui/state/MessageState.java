/*
 * Message values for the UI, where TextMessage carries a text to display.
 */
package app.ui.state;

public abstract class MessageState {

    public final static class TextMessage extends MessageState{
        public final String text;

        public TextMessage(String text) {
            this.text = text;
        }
    }
}
