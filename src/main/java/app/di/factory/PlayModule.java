/*
 * Has no members; the Play factories only check an instance for null.
 */
package app.di.factory;

public final class PlayModule {
}
