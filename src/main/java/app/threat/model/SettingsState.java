package app.threat.model;

/**
 * The settings row's visibility for each ToggleState of the foreground service: hidden while it
 * is enabled, shown while it is disabled.
 */
public final class SettingsState {
    public static final ToggleState Hidden = ToggleState.ENABLED;
    public static final ToggleState Shown = ToggleState.DISABLED;

    private SettingsState() {
    }
}
