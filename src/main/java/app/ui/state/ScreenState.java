/*
 * Screen states for the UI: Idle and Empty carry nothing, Ready carries an installed app's info,
 * and Progress carries an integer progress value.
 */
package app.ui.state;

import app.memory.model.InstalledAppInfo;

public abstract class ScreenState {

    public final static class Idle extends ScreenState {
        public static final Idle INSTANCE = new Idle();
        public Idle() {
        }
    }

    public final static class Ready extends ScreenState {
        public final InstalledAppInfo appInfo;

        public Ready(InstalledAppInfo app) {
            this.appInfo = app;
        }
    }

    public final static class Progress extends ScreenState {
        public final int progress;

        public Progress(int progress) {
            this.progress = progress;
        }
    }

    public final static class Empty extends ScreenState {
        public static final Empty INSTANCE = new Empty();
        /**
         * An alias of INSTANCE, so both names refer to the same object, though the public
         * constructor can still make other Empty objects.
         */
        public static final Empty instance = INSTANCE;
        public Empty() {
        }
    }

}
