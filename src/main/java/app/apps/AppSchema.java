package app.apps;

/**
 * AppDaoImpl casts this to AppDatabase2, so any other implementation throws ClassCastException
 * there.
 */
public abstract interface AppSchema {
}
