/*
 * One-off effects for the threats screen. ShowError carries no data, so every ShowError instance
 * behaves as the same value.
 */
package app.threats.ui.state;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThreatsEffect {

    public ThreatsEffect() {

    }

    public static final class ShowError extends ThreatsEffect {

        /**
         * Any two ShowError instances are equal. The field comparison only compares null with
         * null.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ShowError) {
                    Objects.requireNonNull((ShowError) o);
                    if (Intrinsics.areEqual((Object) null, null)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant 0 stays consistent with equals, since all instances are equal.
            return 0;
        }

        @Override
        public String toString() {
            // Always yields "ShowError(message=null)".
            return "ShowError(message=" + null + ")";
        }
    }

}
