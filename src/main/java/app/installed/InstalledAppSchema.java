package app.installed;

/**
 * InstalledAppDaoImpl casts this to InstalledAppDatabase2; other implementations throw
 * ClassCastException there.
 */
public abstract interface InstalledAppSchema {
}
