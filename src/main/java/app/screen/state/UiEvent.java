/*
 * A UI event base with one subtype, ShowError, whose message is fixed at null, so every ShowError
 * behaves as one value.
 */
package app.screen.state;

import kotlin.jvm.internal.Intrinsics;

public abstract class UiEvent {
    public static final class ShowError extends UiEvent {
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShowError) {
                    // The message is always null, so any two errors compare equal.
                    if (Intrinsics.areEqual((Object) null, (Object) null)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash keeps hashCode consistent with equals, which treats every ShowError
            // as equal.
            return 0;
        }

        @Override
        public String toString() {
            return "ShowError(message=null)";
        }
    }
}
