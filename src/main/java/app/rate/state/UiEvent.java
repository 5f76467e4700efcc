package app.rate.state;

import java.util.Objects;

/**
 * Events sent from the UI. equals and hashCode are overridden so two events with the same text
 * compare equal.
 */
public abstract class UiEvent {

    public static final class OnNextText extends UiEvent {
        public final String text;

        public OnNextText(String text) {
            this.text = text;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false.
            if (!(o instanceof OnNextText)) {
                return false;
            }
            return Objects.equals(text, ((OnNextText) o).text);
        }

        @Override
        public int hashCode() {
            // Null text hashes to 0, which matches the null-safe equals above.
            return text != null ? text.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "OnNextText(text=" + text + ")";
        }
    }
}
