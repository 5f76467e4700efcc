package app.monitor;

import app.milatro.contracts.ScanOptionsStore;
import app.prefs.ServicePrefs;
import app.threat.model.ToggleState;

public final class ServiceSettingsPresenter implements ScanOptionsStore {
  public final ServicePrefs serviceSettingsPrefs;

  public ServiceSettingsPresenter(ServicePrefs serviceSettingsPrefs) {
    this.serviceSettingsPrefs = serviceSettingsPrefs;
  }

  @Override
  public ToggleState getServiceState() {
    boolean isServiceEnabled = this.serviceSettingsPrefs.isServiceEnabled();

    if (isServiceEnabled) {
      return ToggleState.ENABLED;
    }

    return ToggleState.DISABLED;
  }

  @Override
  public void setServiceEnabled(final boolean value) {
    this.serviceSettingsPrefs.put("SERVICE_ENABLED", value);
  }
}
