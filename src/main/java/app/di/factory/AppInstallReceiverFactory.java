/*
 * Supplies a new AppInstallReceiver each time get() is called, passing it no arguments. The
 * NavigationModule takes no part except that it must not be null.
 */
package app.di.factory;

import com.teltator.security.antivirus.milatro.presentation.receivers.AppInstallReceiver;

import java.util.Objects;

import javax.inject.Provider;

public final class AppInstallReceiverFactory implements Provider<AppInstallReceiver> {
    public final NavigationModule module;

    public AppInstallReceiverFactory(NavigationModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public AppInstallReceiver get() {
        NavigationModule navigationModule = this.module;
        // Throws NullPointerException before any receiver is made if the factory was built with a
        // null module.
        Objects.requireNonNull(navigationModule);
        return new AppInstallReceiver();
    }
}
