/*
 * View model for the About screen. Theme calls go to the injected delegate. Five MutableLiveData
 * carry events that other code sets, and the premium-version row is streamed from Room as
 * LiveData, with a second LiveData derived from it through AboutMapper.
 */
package com.synorio.lte4g.ui.about;

import aboutui.AboutMapper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.premium.PremiumVersionQuery;
import app.premium.PremiumVersionDao;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;


import app.devicestate.ProviderHolder;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import theme.ThemedActivityDelegate;

public final class AboutViewModel extends ViewModel implements ThemedActivityDelegate {

    public final ThemedActivityDelegate themedActivityDelegate;

    /**
     * None of these event fields are written inside this class; observers in AboutActivity consume
     * them.
     */
    public final MutableLiveData privacyEvent = new MutableLiveData();

    public final MutableLiveData rateEvent = new MutableLiveData();

    public final MutableLiveData shareEvent = new MutableLiveData();

    public final MutableLiveData feedbackEvent = new MutableLiveData();

    public final MutableLiveData supportEvent = new MutableLiveData();

    public final LiveData premiumVersion;

    public final LiveData mappedPremiumVersion;

    public AboutViewModel(ThemedActivityDelegate themedActivityDelegate, ProviderHolder providerHolder) {
        Intrinsics.checkNotNullParameter(themedActivityDelegate, "themedActivityDelegate");
        // The holder is checked under the label userRepository, which is the name shown if it is
        // null.
        Intrinsics.checkNotNullParameter(providerHolder, "userRepository");
        this.themedActivityDelegate = themedActivityDelegate;
        PremiumVersionDao premiumVersionDao = providerHolder.premiumVersionDao;
        // Throws NullPointerException here if the holder's DAO is null, before any query is built.
        premiumVersionDao.getClass();
        // The flow re-runs the query, which takes no bind arguments and returns at most one row,
        // outside a transaction whenever premium_version is invalidated. distinctUntilChanged
        // drops equal consecutive results, and asLiveData collects only while the LiveData is
        // observed.
        LiveData premiumVersion = FlowLiveDataConversions.asLiveData(FlowKt.distinctUntilChanged(CoroutinesRoom.createFlow(premiumVersionDao.database, false, new String[]{"premium_version"}, new PremiumVersionQuery(premiumVersionDao, 0, RoomSQLiteQuery.acquire("SELECT * FROM premium_version LIMIT 1", 0)))));
        this.premiumVersion = premiumVersion;
        // Mapped from the same LiveData, so both fields reflect one query result per change.
        this.mappedPremiumVersion = Transformations.map(premiumVersion, AboutMapper.INSTANCE);
    }

    @Override // theme.ThemedActivityDelegate
    public final int getThemeIndex() {
        // Forwards to the delegate; no theme state is kept here.
        return this.themedActivityDelegate.getThemeIndex();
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
