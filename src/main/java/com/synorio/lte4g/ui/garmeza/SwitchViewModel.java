/*
 * Holds the LiveData streams that SwitchFragment observes and the analytics helper the fragment
 * uses to log settings results. selectSetting is the only writer in this class; the other streams
 * are only created here.
 */
package com.synorio.lte4g.ui.garmeza;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import event.ClickEvent;
import app.analytics.AnalyticsHelper;
import app.diagnostics.InfoPage;
import app.data.local.LocalStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel to interact with our [LocalStore] and [AnalyticsHelper].
 */
public final class SwitchViewModel extends ViewModel {

    public final LocalStore dataManager;
    public final AnalyticsHelper analyticsHelper;
    public final MutableLiveData settingsLiveData;
    public final MutableLiveData navigationLiveData;
    public final MutableLiveData resultLiveData;
    public final MutableLiveData isLoading;

    public SwitchViewModel(LocalStore dataManager, AnalyticsHelper analyticsHelper) {
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.dataManager = dataManager;
        this.analyticsHelper = analyticsHelper;
        this.settingsLiveData = new MutableLiveData();
        this.navigationLiveData = new MutableLiveData();
        this.resultLiveData = new MutableLiveData();
        // isLoading starts at false, so an observer gets a value on first attach, while the other
        // three streams start empty.
        this.isLoading = new MutableLiveData(Boolean.FALSE);
    }

    public final void selectSetting(InfoPage settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        // setValue must run on the main thread. The choice is wrapped in a ClickEvent before it
        // reaches the fragment's EventObserver.
        this.settingsLiveData.setValue(new ClickEvent(settings));
    }
}
