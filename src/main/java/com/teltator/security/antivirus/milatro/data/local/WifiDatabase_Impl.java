/*
 * Supplies the concrete DAO for WifiDatabase, building it on the first request and handing the
 * same instance back on every later call.
 */
package com.teltator.security.antivirus.milatro.data.local;

import app.wifi.store.WifiEntityDao;
import app.wifi.store.WifiEntityDaoImpl;

/**
 * The class Room.databaseBuilder loads for WifiDatabase.
 */
public final class WifiDatabase_Impl extends WifiDatabase {
    private WifiEntityDaoImpl dao;

    // One DAO per database, as Room's generated accessors keep it.
    @Override
    public synchronized WifiEntityDao wifiDao() {
        // Because the method is synchronized, two threads asking at once cannot build two DAOs.
        if (dao == null) {
            dao = new WifiEntityDaoImpl(this);
        }
        return dao;
    }
}
