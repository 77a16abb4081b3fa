package com.synorio.lte4g.billing.localdb;

import billingdb.PremiumVersionDao;

import room.RoomDatabase;

/**
 * Database with one DAO; LocalBillingDatabase_Impl supplies premiumVersionDao.
 */
public abstract class LocalBillingDatabase extends RoomDatabase {
    public abstract PremiumVersionDao premiumVersionDao();
}
