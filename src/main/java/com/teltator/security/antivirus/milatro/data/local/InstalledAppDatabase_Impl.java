/*
 * Creates the InstalledAppEntityDaoImpl on the first request, bound to this database, and reuses
 * it afterwards. The method lock makes the null check and the assignment one step across threads.
 */
package com.teltator.security.antivirus.milatro.data.local;

import app.installed.InstalledAppSchema;
import app.installed.InstalledAppEntityDaoImpl;

/**
 * The class Room.databaseBuilder loads for InstalledAppDatabase.
 */
public final class InstalledAppDatabase_Impl extends InstalledAppDatabase {
    private InstalledAppEntityDaoImpl dao;

    // One DAO per database, as Room's generated accessors keep it.
    @Override
    public synchronized InstalledAppSchema installedAppDao() {
        if (dao == null) {
            dao = new InstalledAppEntityDaoImpl(this);
        }
        return dao;
    }
}
