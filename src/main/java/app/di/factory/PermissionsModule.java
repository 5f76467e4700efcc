/*
 * Has no members; PermissionsMapperFactory only checks an instance for null.
 */
package app.di.factory;

public final class PermissionsModule {
}
