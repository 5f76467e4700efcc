/*
 * A closed pair of singleton states, Active and Idle, each with a shared INSTANCE. Neither
 * overrides equals, so two states match only when they are the same object.
 */
package app.screen.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScreenState {
    public ScreenState(DefaultConstructorMarker marker) {
    }

    public static final class Active extends ScreenState {
        public static final ScreenState.Active INSTANCE = new ScreenState.Active();

        public Active() {
            super(null);
        }
    }

    public static final class Idle extends ScreenState {
        public static final ScreenState.Idle INSTANCE = new ScreenState.Idle();

        public Idle() {
            super(null);
        }
    }
}
