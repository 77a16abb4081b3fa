package com.synorio.lte4g.ui.speedtest;

import app.theme.ThemedActivityDelegate;

import androidx.lifecycle.k_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q1_2;

import ia.t0_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.devicestate.StateHolder;

import app.device.SpeedTestHistoryDaoImpl;

import app.dao.DaoQueryCallable;

import app.sync.PremiumSource;

import z1.f0_2;
import z1.j0_2;

import app.speedtest.HistoryListTransform;

/**
 * Exposes the history table as two derived streams. It forwards the theme and premium interfaces
 * to the injected delegates, so callers can use either the view model or its delegate fields.
 */
public final class SpeedHistoryViewModel extends q1_2 implements ThemedActivityDelegate, PremiumSource {
    public final StateHolder speedTestHistoryRepository;
    public final ThemedActivityDelegate themedActivityDelegate;
    public final PremiumSource adActivityDelegate;
    public final o0_2 historyItems;
    public final o0_2 hasHistory;

    public SpeedHistoryViewModel(ThemedActivityDelegate themedActivityDelegate, PremiumSource premiumSource, StateHolder stateHolder) {
        Intrinsics.checkNotNullParameter(themedActivityDelegate, "themedActivityDelegate");
        Intrinsics.checkNotNullParameter(premiumSource, "adActivityDelegate");
        Intrinsics.checkNotNullParameter(stateHolder, "speedTestHistoryRepository");
        this.speedTestHistoryRepository = stateHolder;
        this.themedActivityDelegate = themedActivityDelegate;
        this.adActivityDelegate = premiumSource;
        // This cast assumes the holder's dao is a SpeedTestHistoryDaoImpl. Any other type throws
        // ClassCastException while the view model is being constructed.
        SpeedTestHistoryDaoImpl historyState = (SpeedTestHistoryDaoImpl) stateHolder.dao;
        // Newest rows come first, and the query takes no bound arguments. The tables array names
        // the only table the query reads.
        j0_2 query = j0_2.c("SELECT * FROM speed_test_history ORDER BY date DESC", 0);
        String[] tables = new String[]{"speed_test_history"};
        DaoQueryCallable queryCallable = new DaoQueryCallable(historyState, 2, query);
        f0_2 database = historyState.database;
        z1.g_2 queryFlowBlock = new z1.g_2(false, database, tables, queryCallable, null);
        k_2 rawHistoryFlow = q5.a_2.d(new ia.h_2(queryFlowBlock));
        // Both derived values come from the same rawHistoryFlow, so the list and the empty flag
        // always reflect the same query results.
        this.historyItems = q5.a_2.R(rawHistoryFlow, HistoryListTransform.PAD_TO_TEN);
        this.hasHistory = q5.a_2.R(rawHistoryFlow, HistoryListTransform.NOT_EMPTY);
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
    public final p0_2 getCombinedState() {
        return this.adActivityDelegate.getCombinedState();
    }

    @Override
    public final p0_2 getState() {
        return this.adActivityDelegate.getState();
    }

    @Override
    public final Object saveTheme(int i, Continuation continuation) {
        return this.themedActivityDelegate.saveTheme(i, continuation);
    }

    @Override
    public final t0_2 getThemeFlow() {
        return this.themedActivityDelegate.getThemeFlow();
    }
}
