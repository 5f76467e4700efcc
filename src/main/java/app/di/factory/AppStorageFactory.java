/*
 * Creates a new ThreatDeleter bound to the AppDao from the injected provider on each call to get.
 * The module is only null-checked, and a null AppDao fails the "appStorage" check before
 * construction.
 */
package app.di.factory;

import app.apps.AppDao;
import app.monitor.ThreatDeleter;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AppStorageFactory implements Provider {
    public final PrefsModule module;
    public final Provider<AppDao> appStorageProvider;

    public AppStorageFactory(PrefsModule module, Provider<AppDao> appStorageProvider) {
        this.module = module;
        this.appStorageProvider = appStorageProvider;
    }

    @Override
    public Object get() {
        PrefsModule prefsModule = this.module;
        AppDao appDao = this.appStorageProvider.get();
        Objects.requireNonNull(prefsModule);
        Intrinsics.checkNotNullParameter(appDao, "appStorage");
        return new ThreatDeleter(appDao);
    }
}
