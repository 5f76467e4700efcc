/*
 * Builds a NetworkStateProvider from the application context on each call to get. The Application
 * is taken from its provider and checked for null under the name "application". Its
 * getApplicationContext result is checked again before use, so a null at either step stops the
 * call before the NetworkStateProvider is created.
 */
package app.di.factory;

import android.app.Application;
import android.content.Context;

import app.monitor.NetworkStateProvider;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ContextStoreFactory implements Provider {
    public final PrefsModule module;
    public final Provider<Application> applicationProvider;

    public ContextStoreFactory(PrefsModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        PrefsModule prefsModule = this.module;
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(prefsModule);
        Intrinsics.checkNotNullParameter(application, "application");
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
        return new NetworkStateProvider(applicationContext);
    }
}
