/*
 * Concrete Room database over the single table speed_test_history. It builds the SQLite open
 * helper, tracks changes to that table, hands out one lazily created DAO and can empty the table.
 * The DAO field holds the concrete SpeedTestHistoryDaoImpl, while the accessor returns it as
 * SpeedTestHistoryDao. The open-helper callback must call onOpen so the base class receives its
 * handle and the tracker starts.
 */
package com.synorio.lte4g.data.db;

import callbacks.OpenHelperCallback;

import historydb.SpeedTestHistoryDao;
import historydb.SpeedTestHistoryDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile so the unlocked read in speedTestHistoryDao sees a DAO that another thread fully
     * constructed inside the lock.
     */
    public volatile SpeedTestHistoryDaoImpl dao;

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Only speed_test_history is tracked, with no shadow-table or view mappings.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "speed_test_history");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Name, context and SQLite factory come from the caller's configuration. Room checks the
        // two identity hashes against the stored schema when the file is opened.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new OpenHelperCallback(this, 1, 2), "54e3e7c94db251b69cf1beb271b0df66", "3284d90133e36c3e7e8a814515fe2e5f");
        Configuration.Builder configBuilder = Configuration.builder(databaseConfiguration.context);
        configBuilder.name(databaseConfiguration.name);
        configBuilder.callback(roomOpenHelper);
        Configuration configuration = configBuilder.build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations, so an empty list is returned on each call.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO requires no type converters.
        hashMap.put(SpeedTestHistoryDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // AppDatabase
    public final SpeedTestHistoryDao speedTestHistoryDao() {
        SpeedTestHistoryDaoImpl speedTestHistoryDaoImpl;
        // Double-checked locking: an unlocked fast path, then a second check under the lock so
        // only one DAO is ever created.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new SpeedTestHistoryDaoImpl(this);
            }
            speedTestHistoryDaoImpl = this.dao;
        }
        return speedTestHistoryDaoImpl;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Blocking disk work, so calls from the main thread are refused.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `speed_test_history`");
            super.setTransactionSuccessful();
        } finally {
            // Ending in finally rolls back a failed delete. The checkpoint and VACUUM then reclaim
            // space, and VACUUM only runs outside a transaction because SQLite rejects it inside
            // one.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Called by the open-helper callback when the file is opened. */
    public final void onOpen(SupportSQLiteDatabase db) {
        // Keeps the handle in the base class and initialises the invalidation tracker on it, so
        // writes to speed_test_history reach observers.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
