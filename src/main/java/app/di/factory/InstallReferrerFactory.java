/*
 * Builds an InstallReferrerClient for the application context on each call to get. The module and
 * the Application are null-checked first. If the Application reports no application context, the
 * call throws IllegalArgumentException instead of building a client.
 */
package app.di.factory;

import android.app.Application;
import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerFactory implements Provider {
    public final PlayModule module;
    public final Provider<Application> applicationProvider;

    public InstallReferrerFactory(PlayModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        PlayModule playModule = this.module;
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(playModule);
        Intrinsics.checkNotNullParameter(application, "application");
        Context applicationContext = application.getApplicationContext();
        if (applicationContext != null) {
            // build only creates the client object; callers must call startConnection before they
            // can read referrer data.
            InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(applicationContext).build();
            Intrinsics.checkNotNullExpressionValue(referrerClient, "InstallReferrerClient.ne…plicationContext).build()");
            return referrerClient;
        }
        throw new IllegalArgumentException("Please provide a valid Context.");
    }
}
