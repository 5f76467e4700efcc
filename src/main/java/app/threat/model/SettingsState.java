/*
 * Constants that alias ToggleState values, so callers name the row's visibility rather than the
 * toggle itself. The class is never instantiated.
 */
package app.threat.model;

/**
 * The settings row's visibility for each ToggleState of the foreground service: shown while it
 * is enabled, as it is by default, and hidden while it is disabled.
 */
public final class SettingsState {
    public static final ToggleState Hidden = ToggleState.DISABLED;
    public static final ToggleState Shown = ToggleState.ENABLED;

    private SettingsState() {
    }
}
