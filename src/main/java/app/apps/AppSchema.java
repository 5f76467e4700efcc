package app.apps;

/**
 * AppDaoImpl casts this to AppEntityDaoImpl, so any other implementation throws ClassCastException
 * there.
 */
public abstract interface AppSchema {
}
