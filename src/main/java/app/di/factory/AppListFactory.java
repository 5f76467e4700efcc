/*
 * Assembles an AppRepository from five injected dependencies: the app DAO, the installed-app DAO,
 * the application context, the PackageManager and an EmptyMarker. get first pulls every dependency
 * from its provider. It then checks the module and each value for null, unwraps the application
 * context and passes all five to the constructor. A new AppRepository is built per call.
 */
package app.di.factory;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import app.apps.AppDao;
import app.installed.InstalledAppDao;
import app.monitor.AppRepository;
import app.util.EmptyMarker;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AppListFactory implements Provider {
    public final PrefsModule module;
    public final Provider<AppDao> appStorageProvider;
    public final Provider<InstalledAppDao> installedAppStorageProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<PackageManager> packageManagerProvider;
    public final Provider<EmptyMarker> permissionsMapperProvider;

    public AppListFactory(PrefsModule module, Provider<AppDao> appStorageProvider, Provider<InstalledAppDao> installedAppStorageProvider, Provider<Application> applicationProvider, Provider<PackageManager> packageManagerProvider, Provider<EmptyMarker> permissionsMapperProvider) {
        this.module = module;
        this.appStorageProvider = appStorageProvider;
        this.installedAppStorageProvider = installedAppStorageProvider;
        this.applicationProvider = applicationProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.permissionsMapperProvider = permissionsMapperProvider;
    }

    @Override
    public Object get() {
        PrefsModule prefsModule = this.module;
        // All five providers are called before any null check, so each one runs even if a later
        // value turns out null and the call then fails.
        AppDao appDao = this.appStorageProvider.get();
        InstalledAppDao installedAppDao = this.installedAppStorageProvider.get();
        Application application = this.applicationProvider.get();
        PackageManager packageManager = this.packageManagerProvider.get();
        EmptyMarker emptyMarker = this.permissionsMapperProvider.get();
        Objects.requireNonNull(prefsModule);
        // The string given to each check is the parameter name shown in the failure message, which
        // is why names such as "appStorage" and "permissionsMapper" differ from the local variable
        // names.
        Intrinsics.checkNotNullParameter(appDao, "appStorage");
        Intrinsics.checkNotNullParameter(installedAppDao, "installedAppStorage");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        Intrinsics.checkNotNullParameter(emptyMarker, "permissionsMapper");
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
        return new AppRepository(appDao, installedAppDao, applicationContext, packageManager, emptyMarker);
    }
}
