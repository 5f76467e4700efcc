package com.teltator.security.antivirus.milatro.data.local;

import app.apps.AppSchema;
import app.apps.AppDatabase2;

/**
 * The class Room.databaseBuilder loads for AppDatabase.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private AppDatabase2 dao;

    // One DAO per database, as Room's generated accessors keep it.
    @Override
    public synchronized AppSchema appDao() {
        if (dao == null) {
            dao = new AppDatabase2(this);
        }
        return dao;
    }
}
