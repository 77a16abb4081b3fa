/*
 * View model for the Help screen. It forwards the theme and premium interfaces to the injected
 * delegates and keeps no state of its own beyond four click-event LiveData. HelpActivity writes
 * those events directly after logging through analyticsHelper, then observes them.
 */
package com.synorio.lte4g.ui.help;

import app.premium.PremiumSource;

import app.analytics.AnalyticsHelper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

import theme.ThemedActivityDelegate;

public final class HelpViewModel extends ViewModel implements ThemedActivityDelegate, PremiumSource {

    /**
     * Used by HelpActivity's menu handler to log clicks before the matching event is set.
     */
    public final AnalyticsHelper analyticsHelper;

    public final ThemedActivityDelegate themedActivityDelegate;

    public final PremiumSource premiumSource;

    /**
     * No method here writes these; HelpActivity sets them with setValue, which must run on the
     * main thread.
     */
    public final MutableLiveData rateClickEvent = new MutableLiveData();

    public final MutableLiveData shareClickEvent = new MutableLiveData();

    public final MutableLiveData settingsClickEvent = new MutableLiveData();

    public final MutableLiveData removeAdsClickEvent = new MutableLiveData();

    public HelpViewModel(ThemedActivityDelegate themedActivityDelegate, PremiumSource premiumSource, AnalyticsHelper analyticsHelper) {
        Intrinsics.checkNotNullParameter(themedActivityDelegate, "themedActivityDelegate");
        // premiumSource is checked under the label adActivityDelegate, which is the name shown if
        // it is null.
        Intrinsics.checkNotNullParameter(premiumSource, "adActivityDelegate");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.analyticsHelper = analyticsHelper;
        this.themedActivityDelegate = themedActivityDelegate;
        this.premiumSource = premiumSource;
    }

    @Override // theme.ThemedActivityDelegate
    public final int getThemeIndex() {
        // Forwards to the theme delegate.
        return this.themedActivityDelegate.getThemeIndex();
    }

    @Override // app.premium.PremiumSource
    public final Object refresh(Continuation continuation) {
        // Returns the delegate's result, including the suspension marker, so callers suspend
        // exactly as on the delegate.
        return this.premiumSource.refresh(continuation);
    }

    @Override // app.premium.PremiumSource
    public final MutableLiveData getCombinedState() {
        return this.premiumSource.getCombinedState();
    }

    @Override // app.premium.PremiumSource
    public final LiveData getPremiumStatus() {
        // This is the same LiveData HelpActivity reads in onPrepareOptionsMenu and observes in
        // onCreate.
        return this.premiumSource.getPremiumStatus();
    }

    @Override // theme.ThemedActivityDelegate
    public final Object applyTheme(int theme, Continuation continuation) {
        return this.themedActivityDelegate.applyTheme(theme, continuation);
    }

    @Override // theme.ThemedActivityDelegate
    public final StateFlow getThemeFlow() {
        return this.themedActivityDelegate.getThemeFlow();
    }
}
