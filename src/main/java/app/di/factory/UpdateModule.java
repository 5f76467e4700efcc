/*
 * Has no members; UpdateManagerFactory only checks an instance for null.
 */
package app.di.factory;

public final class UpdateModule {
}
