/*
 * Supplies BatteryPrefs built from a Gson, a TimePrefs and the application context. Each get()
 * pulls all three inputs from their providers, checks each one for null, then takes the context
 * from the Application rather than passing the Application itself. The UtilModule only has to be
 * non-null.
 */
package app.di.factory;

import android.app.Application;
import android.content.Context;

import app.prefs.BatteryPrefs;
import app.prefs.TimePrefs;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class TimeUseCaseFactory implements Provider<BatteryPrefs> {
    public final Provider<Application> applicationProvider;
    public final Provider<Gson> gsonProvider;
    public final UtilModule module;
    public final Provider<TimePrefs> timePrefsProvider;

    public TimeUseCaseFactory(UtilModule module, Provider<Gson> gsonProvider, Provider<TimePrefs> timePrefsProvider, Provider<Application> applicationProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.timePrefsProvider = timePrefsProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override // javax.inject.Provider
    public BatteryPrefs get() {
        UtilModule utilModule = this.module;
        // The providers are called in the order gson, timePrefs, application, and all of them run
        // before any null check.
        Gson gson = this.gsonProvider.get();
        TimePrefs timePrefs = this.timePrefsProvider.get();
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(utilModule);
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(timePrefs, "timePrefs");
        Intrinsics.checkParameterIsNotNull(application, "application");
        // The application-wide context is passed on instead of the Application. If it is null, the
        // call fails with the message application.applicationContext.
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "application.applicationContext");
        return new BatteryPrefs(gson, timePrefs, applicationContext);
    }
}
