/*
 * Shared base that turns a subclass's table name and CREATE statement into Room's open helper,
 * invalidation tracker and clearAllTables. createOpenHelper wraps a RoomOpenHelper delegate in the
 * configured SQLite helper factory. onOpen hands the opened database to RoomDatabase and starts
 * change tracking for the one table.
 */
package com.teltator.security.antivirus.milatro.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * What Room's annotation processor would generate for a database of one table: the open helper
 * that creates the table, its invalidation tracker and clearAllTables. Room.databaseBuilder loads
 * each database as its <name>_Impl subclass.
 */
abstract class OneTableDatabase extends RoomDatabase {
    // Read while RoomDatabase's constructor runs, so they are methods rather than fields.
    abstract String table();

    abstract String createSql();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The table's own SQL is the schema's identity, so a changed table is not opened as the old one.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(createSql());
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // The name from table() is wrapped in backquotes, so a name that is an SQL keyword
                // still parses.
                db.execSQL("DROP TABLE IF EXISTS `" + table() + "`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open database in RoomDatabase's mDatabase and then starts the
                // invalidation tracker on it; both steps repeat on every open.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, createSql(), createSql());
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only this one table, so observers are told of changes to it alone.
        return new InvalidationTracker(this, table());
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries are allowed. The
        // delete runs inside a transaction, so a failure leaves the rows intact.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `" + table() + "`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
