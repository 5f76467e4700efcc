/*
 * One-off UI events for the app scan screen. OnNextText carries a status string and compares by
 * it, so two events with the same text are equal. The marker constructor only forwards to the
 * no-arg one so subclasses can call super(null).
 */
package app.scan.apps.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScanState {

    public static final class OnNextText extends ScanState {
        public final String text;

        public OnNextText(String text) {
            super(null);
            // A null text throws before assignment, so the final text field is never null.
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof OnNextText) || !Intrinsics.areEqual(this.text, ((OnNextText) obj).text)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.text;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "OnNextText(text=" + this.text + ")";
        }
    }

    public ScanState() {
    }

    public ScanState(DefaultConstructorMarker marker) {
        this();
    }
}
