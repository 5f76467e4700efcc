package com.teltator.security.antivirus.milatro.data.local;

import app.installed.InstalledAppSchema;

/**
 * Room database "installed_app.db" with the table installed_apps: the labels of the apps last listed (InstalledApp rows).
 */
public abstract class InstalledAppDatabase extends g.u.g_2 {
    public abstract InstalledAppSchema installedAppDao();
}
