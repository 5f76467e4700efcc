/*
 * Gives OneTableDatabase the installed_apps name and schema. The columns match the insert in
 * InstalledAppEntityDaoImpl, and id is the primary key, so an insert with an existing id replaces
 * that row.
 */
package com.teltator.security.antivirus.milatro.data.local;

import app.installed.InstalledAppSchema;

/**
 * Room database "installed_app.db" with the table installed_apps: the labels of the apps last listed (InstalledApp rows).
 */
public abstract class InstalledAppDatabase extends OneTableDatabase {
    @Override
    String table() {
        return "installed_apps";
    }

    @Override
    String createSql() {
        return "CREATE TABLE IF NOT EXISTS `installed_apps` (`name` TEXT NOT NULL, `package_name` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    }

    public abstract InstalledAppSchema installedAppDao();
}
