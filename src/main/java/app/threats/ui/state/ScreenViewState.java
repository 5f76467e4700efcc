/*
 * Screen phases for the threats view. Each phase is a singleton, Loading or Content.
 */
package app.threats.ui.state;

public abstract class ScreenViewState {
    /**
     * The private constructor limits subclasses to the nested classes.
     */
    private ScreenViewState() {
    }

    public static final class Loading extends ScreenViewState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super();
        }
    }

    public static final class Content extends ScreenViewState {
        public static final Content INSTANCE = new Content();

        public Content() {
            super();
        }

    }

}
