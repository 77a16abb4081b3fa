package com.synorio.lte4g.ui;

import app.sync.PremiumSource;

import analytics.AnalyticsHelper;
import analytics.AnalyticsTracker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import coroutines.Continuation;

import datamanager.DataManager;

import events.ClickEvent;

import flow.ThemeStateFlow;

import jvminternal.Intrinsics;

import kotlincore.Unit;

import lifecyclescope.ViewModelScope;

import livedataext.BillingEventFactory;

import theme.ThemedActivityDelegate;

import uicommon.RefreshCollector;
import uicommon.StatusMapper;

/**
 * Main screen state. Theme and premium members forward to the injected delegates, so this view
 * model holds no copy of either state.
 */
public final class MainActivityViewModel extends ViewModel implements ThemedActivityDelegate, PremiumSource {

    public final DataManager dataManager;

    public final AnalyticsHelper analyticsHelper;

    public final ThemedActivityDelegate themedActivityDelegate;

    public final PremiumSource premiumSource;

    public final p0_2 firstClickEvent = new p0_2();

    public final p0_2 secondClickEvent = new p0_2();

    /**
     * Written by onRateClick.
     */
    public final p0_2 rateClickEvent = new p0_2();

    public final p0_2 fourthClickEvent = new p0_2();

    public final p0_2 fifthClickEvent = new p0_2();

    public final p0_2 sixthClickEvent = new p0_2();
    public final p0_2 seventhClickEvent = new p0_2();
    public final p0_2 eighthClickEvent = new p0_2();
    public final o0_2 mappedPremiumStatus;

    public MainActivityViewModel(ThemedActivityDelegate themedActivityDelegate, PremiumSource premiumSource, DataManager dataManager, AnalyticsHelper analyticsHelper) {
        // All four arguments must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(themedActivityDelegate, "themedActivityDelegate");
        Intrinsics.checkNotNullParameter(premiumSource, "adActivityDelegate");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.dataManager = dataManager;
        this.analyticsHelper = analyticsHelper;
        this.themedActivityDelegate = themedActivityDelegate;
        this.premiumSource = premiumSource;
        // Built from the premiumSource argument, so it follows the same premium status the getters
        // return.
        this.mappedPremiumStatus = BillingEventFactory.map(premiumSource.getPremiumStatus(), StatusMapper.INSTANCE);
        // Started last, after every field is assigned, because RefreshCollector receives this view
        // model.
        z8.b_2.S(ViewModelScope.of(this), null, 0, new RefreshCollector(this, null), 3);
    }

    @Override // theme.ThemedActivityDelegate
    public final int getThemeResId() {
        return this.themedActivityDelegate.getThemeResId();
    }

    @Override // app.sync.PremiumSource
    public final Object refresh(Continuation continuation) {
        return this.premiumSource.refresh(continuation);
    }

    @Override // app.sync.PremiumSource
    public final p0_2 getCombinedState() {
        return this.premiumSource.getCombinedState();
    }

    @Override // app.sync.PremiumSource
    public final p0_2 getPremiumStatus() {
        return this.premiumSource.getPremiumStatus();
    }

    @Override // theme.ThemedActivityDelegate
    public final Object applyTheme(int theme, Continuation continuation) {
        return this.themedActivityDelegate.applyTheme(theme, continuation);
    }

    @Override // theme.ThemedActivityDelegate
    public final ThemeStateFlow getThemeFlow() {
        return this.themedActivityDelegate.getThemeFlow();
    }

    /**
     * Logs with the caller's source label, then emits a ClickEvent; analyticsHelper must be an
     * AnalyticsTracker or the cast throws.
     */
    public final void onRateClick(String str) {
        ((AnalyticsTracker) this.analyticsHelper).logRateClick(str);
        this.rateClickEvent.k(new ClickEvent(Unit.INSTANCE));
    }
}
