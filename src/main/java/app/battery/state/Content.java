package app.battery.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Content {

    /**
     * The marker argument is ignored, so both constructors produce the same state.
     */
    public Content(DefaultConstructorMarker marker) {

    }

    public Content() {

    }

    public static final class Text extends Content {
        public final String text;

        public Text(String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }
    }
}
