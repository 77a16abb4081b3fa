package com.synorio.lte4g.ui.help;

import app.sync.PremiumSource;

import analytics.AnalyticsHelper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import coroutines.Continuation;

import flow.ThemeStateFlow;

import jvminternal.Intrinsics;

import theme.ThemedActivityDelegate;

/**
 * Help screen state. Theme and premium members forward to the injected delegates; the four click
 * events are written by HelpActivity's menu handling.
 */
public final class HelpViewModel extends ViewModel implements ThemedActivityDelegate, PremiumSource {

    public final AnalyticsHelper analyticsHelper;

    public final ThemedActivityDelegate themedActivityDelegate;

    public final PremiumSource premiumSource;

    /**
     * Each holds a ClickEvent per menu tap and is observed by HelpActivity.
     */
    public final p0_2 rateClickEvent = new p0_2();

    public final p0_2 shareClickEvent = new p0_2();

    public final p0_2 settingsClickEvent = new p0_2();

    public final p0_2 removeAdsClickEvent = new p0_2();

    public HelpViewModel(ThemedActivityDelegate themedActivityDelegate, PremiumSource premiumSource, AnalyticsHelper analyticsHelper) {
        // All three arguments must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(themedActivityDelegate, "themedActivityDelegate");
        Intrinsics.checkNotNullParameter(premiumSource, "adActivityDelegate");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.analyticsHelper = analyticsHelper;
        this.themedActivityDelegate = themedActivityDelegate;
        this.premiumSource = premiumSource;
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
}
