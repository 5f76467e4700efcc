package com.teltator.security.antivirus.milatro.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.apps.AppSchema;
import app.apps.AppDatabase2;

/**
 * What Room's annotation processor would generate for AppDatabase. Room.databaseBuilder loads
 * it by its name.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private AppDatabase2 dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `apps` (`name` TEXT NOT NULL, `package_name` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `apps`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "3c8e1f5a0d2b4e6f9a7c1b3d5e7f9a0b", "3c8e1f5a0d2b4e6f9a7c1b3d5e7f9a0b");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "apps");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `apps`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    // One DAO per database, as Room's generated accessors keep it.
    @Override
    public synchronized AppSchema appDao() {
        if (dao == null) {
            dao = new AppDatabase2(this);
        }
        return dao;
    }
}
