package app.milatro.contracts;

import app.threat.model.ToggleState;

public interface ScanOptionsStore {
    ToggleState getScanOptions();

    /**
     * Only the enabled flag is writable here. The rest of ToggleState is read-only.
     */
    void setEnabled(boolean enabled);

    // ServiceSettingsFragment reads and writes the same flag as getServiceState/setServiceEnabled.
    default ToggleState getServiceState() {
        return getScanOptions();
    }

    default void setServiceEnabled(boolean enabled) {
        setEnabled(enabled);
    }
}
