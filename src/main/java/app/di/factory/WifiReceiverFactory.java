/*
 * Returns a new WifiReceiver on each get() call; the receiver takes no arguments, so the
 * navigation module is not passed to it.
 */
package app.di.factory;

import com.teltator.security.antivirus.milatro.presentation.receivers.WifiReceiver;

import javax.inject.Provider;

public final class WifiReceiverFactory implements Provider {
    public final NavigationModule navigationModule;

    public WifiReceiverFactory(NavigationModule navigationModule) {
        this.navigationModule = navigationModule;
    }

    @Override
    public Object get() {
        return new WifiReceiver();
    }
}
