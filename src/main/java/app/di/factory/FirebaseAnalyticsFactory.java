/*
 * Returns the FirebaseAnalytics instance for the application context; getInstance hands back one
 * shared object per process, so repeated get() calls yield the same analytics object.
 */
package app.di.factory;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class FirebaseAnalyticsFactory
implements Provider {
    public final Provider<Application> applicationProvider;
    public final FirebaseModule firebaseModule;

    public FirebaseAnalyticsFactory(FirebaseModule firebaseModule, Provider<Application> applicationProvider) {
        this.firebaseModule = firebaseModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        // Passing the application context means no Activity ends up referenced by the shared
        // analytics instance.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application.getApplicationContext());
        return instance;
    }
}
