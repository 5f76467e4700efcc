/*
 * Builds one AppEntityDaoImpl on the first appDao() call and returns it afterwards. The
 * synchronized method keeps two threads from each creating a DAO.
 */
package com.teltator.security.antivirus.milatro.data.local;

import app.apps.AppSchema;
import app.apps.AppEntityDaoImpl;

/**
 * The class Room.databaseBuilder loads for AppDatabase.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private AppEntityDaoImpl dao;

    // One DAO per database, as Room's generated accessors keep it.
    @Override
    public synchronized AppSchema appDao() {
        if (dao == null) {
            dao = new AppEntityDaoImpl(this);
        }
        return dao;
    }
}
