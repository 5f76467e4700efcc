/*
 * Declares no fields or methods, so instances carry no state.
 */
package app.di.factory;

public final class ServicesModule {
}
