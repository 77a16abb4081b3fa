/*
 * View model for the main screen. It forwards the theme and premium interfaces it implements to
 * the injected delegates and keeps no theme or premium state of its own. It exposes LiveData
 * fields for navigation and one-shot actions, plus a premium status mapped through StatusMapper.
 * Construction ends by launching StartCountBlock in the view-model scope, which cancels it when
 * the view model is cleared.
 */
package com.synorio.lte4g.ui;

import app.premium.PremiumSource;

import app.analytics.AnalyticsHelper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.data.local.LocalStore;

import event.ClickEvent;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import theme.ThemedActivityDelegate;

import uicommon.StartCountBlock;
import uicommon.StatusMapper;

public final class MainActivityViewModel extends ViewModel implements ThemedActivityDelegate, PremiumSource {

    public final LocalStore dataManager;

    public final AnalyticsHelper analyticsHelper;

    public final ThemedActivityDelegate themedActivityDelegate;

    public final PremiumSource premiumSource;

    /**
     * Each of these holds one-shot UI events. Of the methods shown, only onRateClick writes one:
     * it sets rateClickEvent.
     */
    public final MutableLiveData navigateToAbout = new MutableLiveData();

    public final MutableLiveData navigateToHelp = new MutableLiveData();

    public final MutableLiveData rateClickEvent = new MutableLiveData();

    public final MutableLiveData navigateToSettings = new MutableLiveData();

    public final MutableLiveData navigateToProVersion = new MutableLiveData();

    public final MutableLiveData shareEvent = new MutableLiveData();
    public final MutableLiveData openFeedback = new MutableLiveData();
    public final MutableLiveData rateRequestEvent = new MutableLiveData();
    /**
     * Derived by Transformations.map, so StatusMapper runs on each emission of the premium status,
     * and only while this LiveData has an active observer.
     */
    public final LiveData mappedPremiumStatus;

    public MainActivityViewModel(ThemedActivityDelegate themedActivityDelegate, PremiumSource premiumSource, LocalStore dataManager, AnalyticsHelper analyticsHelper) {
        Intrinsics.checkNotNullParameter(themedActivityDelegate, "themedActivityDelegate");
        // The premiumSource argument is checked under the label adActivityDelegate, so a null
        // shows that name in the exception message.
        Intrinsics.checkNotNullParameter(premiumSource, "adActivityDelegate");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.dataManager = dataManager;
        this.analyticsHelper = analyticsHelper;
        this.themedActivityDelegate = themedActivityDelegate;
        this.premiumSource = premiumSource;
        // Built from the delegate's LiveData directly. This gives the same object that
        // getPremiumStatus below returns.
        this.mappedPremiumStatus = Transformations.map(premiumSource.getPremiumStatus(), StatusMapper.INSTANCE);
        // Started last, after every field is assigned, because StartCountBlock receives this view
        // model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartCountBlock(this, null));
    }

    @Override // theme.ThemedActivityDelegate
    public final int getThemeIndex() {
        // Pure forwarding: the theme index always comes from the injected delegate.
        return this.themedActivityDelegate.getThemeIndex();
    }

    @Override // app.premium.PremiumSource
    public final Object refresh(Continuation continuation) {
        // Whatever the delegate returns, including the coroutine suspension marker, is passed
        // straight back, so a caller suspends exactly as if it called the delegate.
        return this.premiumSource.refresh(continuation);
    }

    @Override // app.premium.PremiumSource
    public final MutableLiveData getCombinedState() {
        return this.premiumSource.getCombinedState();
    }

    @Override // app.premium.PremiumSource
    public final LiveData getPremiumStatus() {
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

    /** Logs with the caller's source label, then emits a ClickEvent. */
    public final void onRateClick(String source) {
        // setValue must run on the main thread, so this is meant for UI click handlers. Each click
        // wraps Unit in a new ClickEvent rather than reusing one.
        this.analyticsHelper.logRateClick(source);
        this.rateClickEvent.setValue(new ClickEvent(Unit.INSTANCE));
    }
}
