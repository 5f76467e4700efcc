package com.teltator.security.antivirus.milatro.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.installed.InstalledAppSchema;
import app.installed.InstalledAppDatabase2;

/**
 * What Room's annotation processor would generate for InstalledAppDatabase. Room.databaseBuilder loads
 * it by its name.
 */
public final class InstalledAppDatabase_Impl extends InstalledAppDatabase {
    private InstalledAppDatabase2 dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `installed_apps` (`name` TEXT NOT NULL, `package_name` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `installed_apps`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "7a1d4c9e2b5f8a0c3e6d9b2f5a8c1e4d", "7a1d4c9e2b5f8a0c3e6d9b2f5a8c1e4d");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "installed_apps");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `installed_apps`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    // One DAO per database, as Room's generated accessors keep it.
    @Override
    public synchronized InstalledAppSchema installedAppDao() {
        if (dao == null) {
            dao = new InstalledAppDatabase2(this);
        }
        return dao;
    }
}
