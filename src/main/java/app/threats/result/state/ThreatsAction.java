package app.threats.result.state;

/**
 * What the result screen asks its view model for: Load the found threats, or Complete by trusting
 * the listed ones.
 */
public abstract class ThreatsAction {

    public static final class Load extends ThreatsAction {
        public static final Load INSTANCE = new Load();
    }

    public static final class Complete extends ThreatsAction {
        public static final Complete INSTANCE = new Complete();
    }
}
