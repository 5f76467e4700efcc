package com.teltator.security.antivirus.milatro.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.wifi.store.WifiEntityDao;
import app.wifi.store.WifiEntityDaoImpl;

/**
 * What Room's annotation processor would generate for WifiDatabase. Room.databaseBuilder loads
 * it by its name.
 */
public final class WifiDatabase_Impl extends WifiDatabase {
    private WifiEntityDaoImpl dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `wifi` (`ssid` TEXT NOT NULL, PRIMARY KEY(`ssid`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `wifi`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "5e2b8d1f4a7c0e3b6d9f2a5c8e1b4d7f", "5e2b8d1f4a7c0e3b6d9f2a5c8e1b4d7f");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "wifi");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `wifi`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    // One DAO per database, as Room's generated accessors keep it.
    @Override
    public synchronized WifiEntityDao wifiDao() {
        if (dao == null) {
            dao = new WifiEntityDaoImpl(this);
        }
        return dao;
    }
}
