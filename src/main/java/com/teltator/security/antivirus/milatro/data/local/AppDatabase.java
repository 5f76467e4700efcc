/*
 * Supplies the apps table name and its CREATE statement to OneTableDatabase, which builds the open
 * helper, the tracker and the table clearing from them. appDao is left to the _Impl subclass.
 */
package com.teltator.security.antivirus.milatro.data.local;

import app.apps.AppSchema;

/**
 * Room database "app.db" with the table apps: the apps the user trusts (AppEntity rows).
 */
public abstract class AppDatabase extends OneTableDatabase {
    @Override
    String table() {
        return "apps";
    }

    @Override
    String createSql() {
        return "CREATE TABLE IF NOT EXISTS `apps` (`name` TEXT NOT NULL, `package_name` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    }

    public abstract AppSchema appDao();
}
