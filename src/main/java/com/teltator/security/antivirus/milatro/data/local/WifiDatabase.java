/*
 * Describes a one-table database of reported SSIDs: the two overrides give the table's name and
 * the statement that creates it, and a subclass supplies the DAO for its rows.
 */
package com.teltator.security.antivirus.milatro.data.local;

import app.wifi.store.WifiEntityDao;

/**
 * Room database "wifi.db" with the table wifi: the SSIDs already reported (WifiEntity rows).
 */
public abstract class WifiDatabase extends OneTableDatabase {
    @Override
    String table() {
        return "wifi";
    }

    @Override
    String createSql() {
        // The SSID is the primary key, so each network is stored at most once, and IF NOT EXISTS
        // lets the statement run again on an existing file.
        return "CREATE TABLE IF NOT EXISTS `wifi` (`ssid` TEXT NOT NULL, PRIMARY KEY(`ssid`))";
    }

    public abstract WifiEntityDao wifiDao();
}
