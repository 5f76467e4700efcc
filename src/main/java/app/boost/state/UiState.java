/*
 * Base of UI states, with one kind here, ShowError. ShowError holds a message of any type and has
 * value equality on it. Subclasses pass null to the marker constructor.
 */
package app.boost.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiState {

    public UiState() {
    }

    public static final class ShowError extends UiState {
        public final Object message;

        public ShowError(Object message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            // Identity is checked first. Otherwise only another ShowError whose message passes
            // Intrinsics.areEqual counts as equal.
            if (this != obj) {
                if ((obj instanceof ShowError) && Intrinsics.areEqual(this.message, ((ShowError) obj).message)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Uses the message's hash, so equal ShowError values hash alike.
            Object obj = this.message;
            if (obj != null) {
                return obj.hashCode();
            }
            return 0;
        }

        @Override // java.lang.Object
        public String toString() {
            // For a message "Disk full" this gives ShowError(message=Disk full).
            StringBuilder builder = new StringBuilder("ShowError(message=");
            builder.append(this.message);
            return builder.toString() + ")";
        }
    }

    public UiState(DefaultConstructorMarker marker) {
    }
}
