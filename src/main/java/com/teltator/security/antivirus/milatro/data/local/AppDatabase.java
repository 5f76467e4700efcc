package com.teltator.security.antivirus.milatro.data.local;

import app.apps.AppSchema;

/**
 * Room database "app.db" with the table apps: the apps the user trusts (App2 rows).
 */
public abstract class AppDatabase extends g.u.g_2 {
    public abstract AppSchema appDao();
}
