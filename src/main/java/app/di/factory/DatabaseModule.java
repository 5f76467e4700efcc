/*
 * Has no members; the database factories only check an instance for null.
 */
package app.di.factory;

public final class DatabaseModule {
}
