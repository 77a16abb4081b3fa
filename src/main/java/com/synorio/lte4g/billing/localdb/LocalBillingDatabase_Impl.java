/*
 * Concrete Room database over the single table premium_version. It builds the SQLite open helper,
 * reports changes to that table through the invalidation tracker, hands out one lazily created
 * DAO, and can empty the table. The open-helper callback must call onOpen for the base class to
 * get its handle and start the tracker.
 */
package com.synorio.lte4g.billing.localdb;

import app.premium.PremiumVersionDao;

import callbacks.OpenHelperCallback;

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

public final class LocalBillingDatabase_Impl extends LocalBillingDatabase {

    /**
     * Volatile so that the unlocked read in premiumVersionDao sees a DAO that another thread fully
     * built inside the lock.
     */
    public volatile PremiumVersionDao dao;

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Only premium_version is tracked, with no shadow-table or view mappings.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "premium_version");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // File name, context and SQLite factory all come from the caller's configuration. Room
        // compares the two identity hashes against the stored schema when the file is opened.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new OpenHelperCallback(this, 2, 1), "1e22a3551050e92023b949769600fd00", "cf6a6e60d03e6371de58a0fc4df70494");
        Configuration.Builder configBuilder = Configuration.builder(databaseConfiguration.context);
        configBuilder.name(databaseConfiguration.name);
        configBuilder.callback(roomOpenHelper);
        Configuration configuration = configBuilder.build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations exist, so a fresh empty list is returned on every call.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO needs no type converters, so it maps to an empty list.
        hashMap.put(PremiumVersionDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // LocalBillingDatabase
    public final PremiumVersionDao premiumVersionDao() {
        PremiumVersionDao premiumVersionDao;
        // Fast path without locking. The second null check inside the lock stops two racing
        // threads from each creating a DAO.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new PremiumVersionDao(this);
            }
            premiumVersionDao = this.dao;
        }
        return premiumVersionDao;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // The deletion is blocking disk work, so it is refused on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `premium_version`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally rolls the delete back if it threw. The WAL
            // checkpoint and VACUUM then shrink the file, and VACUUM is skipped while an outer
            // transaction is open because SQLite cannot vacuum inside one.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Called by the open-helper callback when the file is opened. */
    public final void onOpen(SupportSQLiteDatabase db) {
        // Stores the handle in the base class and initialises the invalidation tracker on that
        // same handle, so writes to premium_version can be reported to observers.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
