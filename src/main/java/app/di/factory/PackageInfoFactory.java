/*
 * Builds a ThreatRepository from the injected AppDao and PackageManager on each call to get. Both
 * providers are called first. The module and the two values are then checked for null in order, so
 * a null AppDao is reported before a null PackageManager even though both providers have already
 * run.
 */
package app.di.factory;

import android.content.pm.PackageManager;

import app.apps.AppDao;
import app.monitor.ThreatRepository;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PackageInfoFactory implements Provider {
    public final PrefsModule module;
    public final Provider<AppDao> appStorageProvider;
    public final Provider<PackageManager> packageManagerProvider;

    public PackageInfoFactory(PrefsModule module, Provider<AppDao> appStorageProvider, Provider<PackageManager> packageManagerProvider) {
        this.module = module;
        this.appStorageProvider = appStorageProvider;
        this.packageManagerProvider = packageManagerProvider;
    }

    @Override
    public Object get() {
        PrefsModule prefsModule = this.module;
        AppDao appDao = this.appStorageProvider.get();
        PackageManager packageManager = this.packageManagerProvider.get();
        Objects.requireNonNull(prefsModule);
        Intrinsics.checkNotNullParameter(appDao, "appStorage");
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        return new ThreatRepository(appDao, packageManager);
    }
}
