package app.milatro.contracts;

import app.threat.model.ToggleState;

/**
 * Contract that reads the state as a ToggleState but writes it as a plain boolean.
 */
public interface ScanOptionsStore {
    ToggleState getServiceState();

    void setServiceEnabled(boolean enabled);
}
