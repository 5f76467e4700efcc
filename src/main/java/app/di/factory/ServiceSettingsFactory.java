/*
 * Builds a new ServiceSettingsPresenter around the ServicePrefs from the injected provider on each
 * call to get. The module is only null-checked. The prefs are checked under the name
 * "serviceSettingsPrefs", which is the name that appears in the failure message.
 */
package app.di.factory;

import app.monitor.ServiceSettingsPresenter;
import app.prefs.ServicePrefs;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceSettingsFactory implements Provider {
    public final PrefsModule module;
    public final Provider<ServicePrefs> serviceSettingsPrefsProvider;

    public ServiceSettingsFactory(PrefsModule module, Provider<ServicePrefs> serviceSettingsPrefsProvider) {
        this.module = module;
        this.serviceSettingsPrefsProvider = serviceSettingsPrefsProvider;
    }

    @Override
    public Object get() {
        PrefsModule prefsModule = this.module;
        ServicePrefs servicePrefs = this.serviceSettingsPrefsProvider.get();
        Objects.requireNonNull(prefsModule);
        Intrinsics.checkNotNullParameter(servicePrefs, "serviceSettingsPrefs");
        return new ServiceSettingsPresenter(servicePrefs);
    }
}
