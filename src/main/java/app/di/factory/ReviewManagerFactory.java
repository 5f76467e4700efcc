/*
 * Enables the Play dialog activity if needed, then returns a ReviewManager from the Play Core
 * factory. That factory shares its simple name with this class, which is why it is called by its
 * fully qualified name.
 */
package app.di.factory;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.review.ReviewManager;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new object on each call around the application context, after enabling the
 * PlayCoreDialogWrapperActivity component in this package if it is not enabled already.
 */
public final class ReviewManagerFactory implements Provider {
    public final PlayModule module;
    public final Provider<Application> applicationProvider;

    public ReviewManagerFactory(PlayModule module, Provider<Application> applicationProvider) {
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
        PackageManager packageManager = applicationContext.getPackageManager();
        // The component is looked up by class name in this application's own package, so both the
        // state query and the enable call need it to exist there.
        ComponentName dialogActivity = new ComponentName(applicationContext.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
        // A component never changed at runtime reports COMPONENT_ENABLED_STATE_DEFAULT, so on a
        // first run it is set to ENABLED explicitly even if the manifest already enables it. Later
        // calls skip the write.
        if (packageManager.getComponentEnabledSetting(dialogActivity) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            // DONT_KILL_APP keeps the running process alive while the component state changes.
            packageManager.setComponentEnabledSetting(dialogActivity, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
        // The context is asked for its application context again, and the original is kept if that
        // returns null, so create always receives a non-null context.
        Context applicationContext2 = applicationContext.getApplicationContext();
        if (applicationContext2 != null) {
            applicationContext = applicationContext2;
        }
        ReviewManager reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(applicationContext);
        Intrinsics.checkNotNullExpressionValue(reviewManager, "ReviewManagerFactory.cre…ation.applicationContext)");
        return reviewManager;
    }
}
