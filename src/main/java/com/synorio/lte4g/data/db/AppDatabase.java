/*
 * Abstract Room database whose one abstract accessor returns the speed-test-history DAO.
 */
package com.synorio.lte4g.data.db;

import historydb.SpeedTestHistoryDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract SpeedTestHistoryDao speedTestHistoryDao();
}
