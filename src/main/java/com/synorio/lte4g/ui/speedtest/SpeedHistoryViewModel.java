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

import app.sync.PremiumSource;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.speedtest.HistoryListTransform;

/**
 * Exposes the history table as two derived streams. It forwards the theme and premium interfaces
 * to the injected delegates, so callers can use either the view model or its delegate fields.
 */
public final class SpeedHistoryViewModel extends ViewModel implements ThemedActivityDelegate, PremiumSource {
    public final SpeedTestHistoryRepository speedTestHistoryRepository;
    public final ThemedActivityDelegate themedActivityDelegate;
    public final PremiumSource adActivityDelegate;
    public final LiveData historyItems;
    public final LiveData hasHistory;

    public SpeedHistoryViewModel(ThemedActivityDelegate themedActivityDelegate, PremiumSource premiumSource, SpeedTestHistoryRepository speedTestHistoryRepository) {
        Intrinsics.checkNotNullParameter(themedActivityDelegate, "themedActivityDelegate");
        Intrinsics.checkNotNullParameter(premiumSource, "adActivityDelegate");
        Intrinsics.checkNotNullParameter(speedTestHistoryRepository, "speedTestHistoryRepository");
        this.speedTestHistoryRepository = speedTestHistoryRepository;
        this.themedActivityDelegate = themedActivityDelegate;
        this.adActivityDelegate = premiumSource;
        // This cast assumes the holder's dao is a SpeedTestHistoryDaoImpl. Any other type throws
        // ClassCastException while the view model is being constructed.
        SpeedTestHistoryDaoImpl historyState = (SpeedTestHistoryDaoImpl) speedTestHistoryRepository.dao;
        // Newest rows come first, and the query takes no bound arguments. The tables array names
        // the only table the query reads.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM speed_test_history ORDER BY date DESC", 0);
        String[] tables = new String[]{"speed_test_history"};
        DaoQueryCallable queryCallable = new DaoQueryCallable(historyState, 2, query);
        RoomDatabase database = historyState.database;
        Flow queryFlowBlock = CoroutinesRoom.createFlow(database, false, tables, queryCallable);
        LiveData rawHistoryFlow = FlowLiveDataConversions.asLiveData(queryFlowBlock);
        // Both derived values come from the same rawHistoryFlow, so the list and the empty flag
        // always reflect the same query results.
        this.historyItems = Transformations.map(rawHistoryFlow, HistoryListTransform.PAD_TO_TEN);
        this.hasHistory = Transformations.map(rawHistoryFlow, HistoryListTransform.NOT_EMPTY);
    }

    @Override
    public final int getThemeResId() {
        return this.themedActivityDelegate.getThemeResId();
    }

    @Override
    public final Object refresh(Continuation continuation) {
        return this.adActivityDelegate.refresh(continuation);
    }

    @Override
    public final MutableLiveData getCombinedState() {
        return this.adActivityDelegate.getCombinedState();
    }

    @Override
    public final LiveData getPremiumStatus() {
        return this.adActivityDelegate.getPremiumStatus();
    }

    @Override
    public final Object applyTheme(int i, Continuation continuation) {
        return this.themedActivityDelegate.applyTheme(i, continuation);
    }

    @Override
    public final StateFlow getThemeFlow() {
        return this.themedActivityDelegate.getThemeFlow();
    }
}
