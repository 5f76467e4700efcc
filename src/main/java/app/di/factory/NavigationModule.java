/*
 * Has no members; AppInstallReceiverFactory only requires that an instance of it is not null.
 */
package app.di.factory;

public final class NavigationModule {
}
