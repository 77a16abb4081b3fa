package com.synorio.lte4g.ui.about;

import aboutui.AboutMapper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import billingdb.PremiumVersionCallable;
import billingdb.PremiumVersionDao;

import coroutines.Continuation;

import flow.FlowWrapper;
import flow.ThemeStateFlow;

import jvminternal.Intrinsics;

import livedataext.BillingEventFactory;

import app.devicestate.ProviderHolder;

import room.RoomFlow;
import room.RoomSQLiteQuery;

import theme.ThemedActivityDelegate;

/**
 * About screen state; theme calls forward to the injected delegate.
 */
public final class AboutViewModel extends ViewModel implements ThemedActivityDelegate {

    public final ThemedActivityDelegate themedActivityDelegate;

    /**
     * Five action events observed by AboutActivity.
     */
    public final p0_2 firstActionEvent = new p0_2();

    public final p0_2 secondActionEvent = new p0_2();

    public final p0_2 thirdActionEvent = new p0_2();

    public final p0_2 fourthActionEvent = new p0_2();

    public final p0_2 fifthActionEvent = new p0_2();

    public final k_2 premiumVersion;

    public final o0_2 mappedPremiumVersion;

    public AboutViewModel(ThemedActivityDelegate themedActivityDelegate, ProviderHolder providerHolder) {
        Intrinsics.checkNotNullParameter(themedActivityDelegate, "themedActivityDelegate");
        // Both arguments must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(providerHolder, "userRepository");
        this.themedActivityDelegate = themedActivityDelegate;
        PremiumVersionDao premiumVersionDao = providerHolder.provider;
        // Throws NullPointerException here if the holder has no DAO.
        premiumVersionDao.getClass();
        // Observes premium_version, so any write to that table re-runs the query; LIMIT 1 yields
        // at most one row, and no arguments are bound.
        k_2 d = BillingEventFactory.asLiveData(z8.b_2.z(new FlowWrapper(new RoomFlow(false, premiumVersionDao.database, new String[]{"premium_version"}, new PremiumVersionCallable(premiumVersionDao, 0, RoomSQLiteQuery.acquire("SELECT * FROM premium_version LIMIT 1", 0)), null))));
        this.premiumVersion = d;
        // Derived from premiumVersion, so both follow the same query result.
        this.mappedPremiumVersion = BillingEventFactory.map(d, AboutMapper.INSTANCE);
    }

    @Override // theme.ThemedActivityDelegate
    public final int getThemeResId() {
        return this.themedActivityDelegate.getThemeResId();
    }

    @Override // theme.ThemedActivityDelegate
    public final Object applyTheme(int theme, Continuation continuation) {
        return this.themedActivityDelegate.applyTheme(theme, continuation);
    }

    @Override // theme.ThemedActivityDelegate
    public final ThemeStateFlow getThemeFlow() {
        return this.themedActivityDelegate.getThemeFlow();
    }
}
