/*
 * Holds the settings screen's state. premiumStatus comes from a Room query on the premium_version
 * table, and each user action has its own MutableLiveData that the activity observes. The view
 * model implements ThemedActivityDelegate by forwarding every theme call to the injected delegate,
 * and the activity reads that delegate directly in onCreate. All fields are built in the
 * constructor, which rejects null arguments.
 */
package com.synorio.lte4g.ui.settings;

import app.analytics.AnalyticsHelper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.premium.PremiumVersionQuery;
import app.premium.PremiumVersionDao;

import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import app.devicestate.ProviderHolder;

import theme.ThemedActivityDelegate;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class SettingsViewModel extends ViewModel implements ThemedActivityDelegate {
    /**
     * Emits again whenever the premium_version table is invalidated, and consecutive equal results
     * are dropped before they reach LiveData.
     */
    public final LiveData premiumStatus;
    /**
     * These start with no value, so observers receive nothing until something sets them.
     */
    public final MutableLiveData themeOption = new MutableLiveData();
    public final MutableLiveData removeAdsClickEvent = new MutableLiveData();
    public final MutableLiveData rateClickEvent = new MutableLiveData();
    public final MutableLiveData shareClickEvent = new MutableLiveData();
    public final MutableLiveData aboutClickEvent = new MutableLiveData();
    public final MutableLiveData privacySettingsClickEvent = new MutableLiveData();
    public final AnalyticsHelper analyticsHelper;
    public final ThemedActivityDelegate themedActivityDelegate;

    public SettingsViewModel(ThemedActivityDelegate themedActivityDelegate, ProviderHolder userRepository, AnalyticsHelper analyticsHelper) {
        super();
        Intrinsics.checkNotNullParameter(themedActivityDelegate, "themedActivityDelegate");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.analyticsHelper = analyticsHelper;
        this.themedActivityDelegate = themedActivityDelegate;
        // Observes the premium_version table as a flow.
        PremiumVersionDao premiumVersionDao = userRepository.premiumVersionDao;
        // The second argument is the number of bind parameters, zero here. LIMIT 1 means at most
        // one row is read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM premium_version LIMIT 1", 0);
        // Room re-runs the query only when one of these tables is invalidated.
        String[] tableNames = {"premium_version"};
        PremiumVersionQuery callable = new PremiumVersionQuery(premiumVersionDao, 0, query);
        RoomDatabase database = premiumVersionDao.database;
        // The false argument runs the query outside a transaction, and the flow re-emits on each
        // invalidation of premium_version.
        kotlinx.coroutines.flow.Flow queryFlow = CoroutinesRoom.createFlow(database, false, tableNames, callable);
        // asLiveData collects the flow only while the LiveData has active observers.
        this.premiumStatus = FlowLiveDataConversions.asLiveData(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(queryFlow));
    }

    @Override
    public final int getThemeIndex() {
        // All three theme methods forward unchanged, so the view model and the delegate report the
        // same index, flow and apply result.
        return this.themedActivityDelegate.getThemeIndex();
    }

    @Override
    public final Object applyTheme(int theme, Continuation continuation) {
        return this.themedActivityDelegate.applyTheme(theme, continuation);
    }

    @Override
    public final StateFlow getThemeFlow() {
        return this.themedActivityDelegate.getThemeFlow();
    }
}
