/*
 * A two-valued connection status in which CONNECTED has ordinal 0 and DISCONNECTED has ordinal 1.
 */
package app.threat.model;

public enum ConnectionState {
    CONNECTED,
    DISCONNECTED
}
