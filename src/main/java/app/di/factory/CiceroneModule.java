/*
 * Has no members; the Cicerone factories only check an instance for null.
 */
package app.di.factory;

public final class CiceroneModule {
}
