package app.installed;

/**
 * InstalledAppDaoImpl casts this to InstalledAppEntityDaoImpl; other implementations throw
 * ClassCastException there.
 */
public abstract interface InstalledAppSchema {
}
