/*
 * A two-valued switch status in which ENABLED has ordinal 0 and DISABLED has ordinal 1.
 */
package app.threat.model;

public enum ToggleState {
    ENABLED,
    DISABLED
}
