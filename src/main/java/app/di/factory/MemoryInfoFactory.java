/*
 * Produces a new ReviewPrefs on each get() call, built from the application-wide context.
 */
package app.di.factory;

import android.app.Application;
import android.content.Context;

import app.prefs.ReviewPrefs;

import javax.inject.Provider;

public final class MemoryInfoFactory
implements Provider {
    public final Provider<Application> applicationProvider;
    public final UtilModule utilModule;

    public MemoryInfoFactory(UtilModule utilModule, Provider<Application> applicationProvider) {
        this.utilModule = utilModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        // The application context is used so the prefs do not hold a reference to an Activity or
        // any other shorter-lived component.
        Context applicationContext = application.getApplicationContext();
        return new ReviewPrefs(applicationContext);
    }
}
