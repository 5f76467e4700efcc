/*
 * Empty module object held by the PackageManager factory but never read.
 */
package app.di.factory;

public final class PackageModule {
}
