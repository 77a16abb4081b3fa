package com.synorio.lte4g.ui.settings;

import analytics.AnalyticsHelper;

import androidx.lifecycle.k_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q1_2;

import db.PremiumVersionCallable;
import db.PremiumVersionDao;

import ia.h_2;
import ia.t0_2;

import k9.b_2;

import p9.e_2;

import app.devicestate.ProviderHolder;

import theme.ThemeProvider;

import z1.f0_2;
import z1.g_2;
import z1.j0_2;

/**
 * View model for settings. Theme calls are passed to themedActivityDelegate, and premium status is
 * read from the premium_version table.
 */
public final class SettingsViewModel extends q1_2 implements ThemeProvider {
    public final k_2 premiumStatus;
    public final p0_2 themeOption = new p0_2();
    public final p0_2 privacyStatus = new p0_2();
    public final p0_2 adsStatus = new p0_2();
    public final p0_2 notificationStatus = new p0_2();
    public final p0_2 subscriptionStatus = new p0_2();
    public final p0_2 accountStatus = new p0_2();
    public final AnalyticsHelper analyticsHelper;
    public final ThemeProvider themedActivityDelegate;

    public SettingsViewModel(ThemeProvider themedActivityDelegate, ProviderHolder userRepository, AnalyticsHelper analyticsHelper) {
        super();
        b_2.h(themedActivityDelegate, "themedActivityDelegate");
        b_2.h(userRepository, "userRepository");
        b_2.h(analyticsHelper, "analyticsHelper");
        this.analyticsHelper = analyticsHelper;
        this.themedActivityDelegate = themedActivityDelegate;
        // Observes the premium_version table as a flow.
        PremiumVersionDao premiumVersionDao = userRepository.provider;
        // LIMIT 1 means at most one row is ever read, and the query takes 0 bind arguments.
        j0_2 query = j0_2.c("SELECT * FROM premium_version LIMIT 1", 0);
        // Only tables in this list are watched. A table the query reads but that is missing here
        // would not trigger a new result.
        String[] tableNames = {"premium_version"};
        PremiumVersionCallable callable = new PremiumVersionCallable(premiumVersionDao, 0, query);
        f0_2 database = premiumVersionDao.database;
        g_2 flowCallable = new g_2(false, database, tableNames, callable, null);
        this.premiumStatus = q5.a_2.d(z8.b_2.z(new h_2(flowCallable)));
    }

    /**
     * All three theme methods pass straight through, so theme state lives in the delegate, not in
     * this view model.
     */
    @Override
    public final int getThemeMode() {
        return this.themedActivityDelegate.getThemeMode();
    }

    @Override
    public final Object loadThemeState(int i, e_2 continuation) {
        return this.themedActivityDelegate.loadThemeState(i, continuation);
    }

    @Override
    public final t0_2 getCoroutineScope() {
        return this.themedActivityDelegate.getCoroutineScope();
    }
}
