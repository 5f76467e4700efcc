package app.battery.state;

import k.m.b.e_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class Content {

    /**
     * The e_2 argument is ignored, so both constructors produce the same state.
     */
    public Content(e_2 marker) {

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
