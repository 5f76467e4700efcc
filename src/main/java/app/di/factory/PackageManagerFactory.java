/*
 * Returns Android's PackageManager, obtained through the application context; it is looked up on
 * every get() call and not stored in a field.
 */
package app.di.factory;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Provider;

public final class PackageManagerFactory
implements Provider {
    public final Provider<Application> applicationProvider;
    public final PackageModule packageModule;

    public PackageManagerFactory(PackageModule packageModule, Provider<Application> applicationProvider) {
        this.packageModule = packageModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        Context applicationContext = application.getApplicationContext();
        // Going through the application context keeps callers from tying the manager lookup to an
        // Activity's lifetime.
        PackageManager packageManager = applicationContext.getPackageManager();
        return packageManager;
    }
}
