/*
 * Builds a TimePrefs around the application context on each call to get. The Application comes
 * from the injected provider, and the module is only checked for null. A new object is returned
 * every time, so any sharing depends on how the surrounding graph scopes this factory.
 */
package app.di.factory;

import android.app.Application;
import android.content.Context;

import app.prefs.TimePrefs;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextRepoFactory implements Provider {
    public final UtilModule module;
    public final Provider<Application> applicationProvider;

    public AppContextRepoFactory(UtilModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        UtilModule utilModule = this.module;
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(utilModule);
        // A null Application fails here, before any TimePrefs is created.
        Intrinsics.checkNotNullParameter(application, "application");
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
        return new TimePrefs(applicationContext);
    }
}
