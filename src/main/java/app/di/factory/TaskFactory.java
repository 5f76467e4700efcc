/*
 * Returns a new EverydayPushReceiver per get() call; the receiver takes no arguments, so the
 * navigation module is not passed to it.
 */
package app.di.factory;

import app.notification.receiver.EverydayPushReceiver;

import javax.inject.Provider;

public final class TaskFactory implements Provider {
    public final NavigationModule navigationModule;

    public TaskFactory(NavigationModule navigationModule) {
        this.navigationModule = navigationModule;
    }

    @Override
    public Object get() {
        return new EverydayPushReceiver();
    }
}
