/*
 * Returns a new BatteryReceiver per get() call; the receiver takes no arguments, so the navigation
 * module is not passed to it.
 */
package app.di.factory;

import com.teltator.security.antivirus.milatro.presentation.receivers.BatteryReceiver;

import javax.inject.Provider;

public final class BatteryReceiverFactory implements Provider {
    public final NavigationModule navigationModule;

    public BatteryReceiverFactory(NavigationModule navigationModule) {
        this.navigationModule = navigationModule;
    }

    @Override
    public Object get() {
        return new BatteryReceiver();
    }
}
