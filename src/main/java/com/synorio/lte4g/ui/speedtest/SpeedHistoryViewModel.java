/*
 * Exposes the speed_test_history table to the history screen as two LiveData values and passes
 * theme and premium calls through to the injected delegates. The constructor builds one Room query
 * flow that sorts rows newest date first and converts it to LiveData. historyItems and hasHistory
 * are both Transformations.map views of that single source. The flow is registered against the
 * table name, so Room re-runs the query whenever that table changes. The source is collected only
 * while at least one mapped LiveData has an active observer.
 */
package com.synorio.lte4g.ui.speedtest;

import theme.ThemedActivityDelegate;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.devicestate.SpeedTestHistoryRepository;

import historydb.SpeedTestHistoryDaoImpl;

import app.dao.DaoQueryCallable;

import app.premium.PremiumSource;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.speedtest.HistoryListTransform;

public final class SpeedHistoryViewModel extends ViewModel implements ThemedActivityDelegate, PremiumSource {
    public final SpeedTestHistoryRepository speedTestHistoryRepository;
    public final ThemedActivityDelegate themedActivityDelegate;
    public final PremiumSource premiumSource;
    public final LiveData historyItems;
    public final LiveData hasHistory;

    public SpeedHistoryViewModel(ThemedActivityDelegate themedActivityDelegate, PremiumSource premiumSource, SpeedTestHistoryRepository speedTestHistoryRepository) {
        Intrinsics.checkNotNullParameter(themedActivityDelegate, "themedActivityDelegate");
        Intrinsics.checkNotNullParameter(premiumSource, "adActivityDelegate");
        Intrinsics.checkNotNullParameter(speedTestHistoryRepository, "speedTestHistoryRepository");
        this.speedTestHistoryRepository = speedTestHistoryRepository;
        this.themedActivityDelegate = themedActivityDelegate;
        this.premiumSource = premiumSource;
        // Assumes the repository's dao is a SpeedTestHistoryDaoImpl; any other implementation
        // throws ClassCastException here.
        SpeedTestHistoryDaoImpl dao = (SpeedTestHistoryDaoImpl) speedTestHistoryRepository.dao;
        // The 0 means the query has no bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM speed_test_history ORDER BY date DESC", 0);
        String[] tables = new String[]{"speed_test_history"};
        DaoQueryCallable queryCallable = new DaoQueryCallable(dao, 2, query);
        RoomDatabase database = dao.database;
        // false means the query is not wrapped in a transaction. The tables array is the set whose
        // invalidation makes Room emit a fresh result.
        Flow queryFlow = CoroutinesRoom.createFlow(database, false, tables, queryCallable);
        // asLiveData keeps collecting for a short default timeout after the last observer goes
        // inactive, so a quick configuration change does not restart the query.
        LiveData rawHistoryFlow = FlowLiveDataConversions.asLiveData(queryFlow);
        // Both maps read the same source, so the list and the flag always come from the same query
        // result.
        this.historyItems = Transformations.map(rawHistoryFlow, HistoryListTransform.PAD_TO_TEN);
        this.hasHistory = Transformations.map(rawHistoryFlow, HistoryListTransform.NOT_EMPTY);
    }

    @Override
    public final int getThemeIndex() {
        return this.themedActivityDelegate.getThemeIndex();
    }

    @Override
    public final Object refresh(Continuation continuation) {
        return this.premiumSource.refresh(continuation);
    }

    @Override
    public final MutableLiveData getCombinedState() {
        return this.premiumSource.getCombinedState();
    }

    @Override
    public final LiveData getPremiumStatus() {
        return this.premiumSource.getPremiumStatus();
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
