/*
 * Carries the fragment's two messages to BatteryScanViewModel.handleEvent, which ignores any other
 * subclass: first ShowTexts, then Reset once the apps are listed.
 */
package app.battery.ui.model;

import java.util.ArrayList;

/**
 * What the battery scan fragment tells its view model.
 */
public abstract class ScanUiEvent {

    // The status texts to rotate while the apps are listed.
    public static final class ShowTexts extends ScanUiEvent {
        public final ArrayList<String> texts;

        public ShowTexts(ArrayList<String> texts) {
            this.texts = texts;
        }
    }

    // The per-app layout is up: the apps are stopped one by one.
    public static final class Reset extends ScanUiEvent {
        /**
         * One shared instance, since Reset carries no data.
         */
        public static final Reset instance = new Reset();
    }
}
