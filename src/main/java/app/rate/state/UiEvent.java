/*
 * Events for the UI; TextEvent carries one string and compares by that string.
 */
package app.rate.state;

import java.util.Objects;

public abstract class UiEvent {

    public static final class TextEvent extends UiEvent {
        public final String text;

        public TextEvent(String text) {
            this.text = text;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TextEvent)) {
                return false;
            }
            // Objects.equals makes two events with null text equal, hashCode gives 0 for null
            // text, and toString prints it as null.
            return Objects.equals(text, ((TextEvent) o).text);
        }

        @Override
        public int hashCode() {
            return text != null ? text.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "TextEvent(text=" + text + ")";
        }
    }
}
