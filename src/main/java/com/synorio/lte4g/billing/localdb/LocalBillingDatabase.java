/*
 * Abstract Room database whose one abstract accessor returns the premium-version DAO.
 */
package com.synorio.lte4g.billing.localdb;

import app.premium.PremiumVersionDao;

import androidx.room.RoomDatabase;

public abstract class LocalBillingDatabase extends RoomDatabase {
    public abstract PremiumVersionDao premiumVersionDao();
}
