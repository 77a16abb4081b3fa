package com.synorio.lte4g.ui.garmeza;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.q1_2;

import b4.ClickEvent;
import g3.AnalyticsHelper;
import app.diagnostics.InfoPage;
import l3.DataManager;

/**
 * ViewModel to interact with our [DataManager] and [AnalyticsHelper].
 */
public final class SwitchViewModel extends q1_2 {

    public final DataManager dataManager;
    public final AnalyticsHelper analyticsHelper;
    public final p0_2 settingsLiveData;
    public final p0_2 navigationLiveData;
    public final p0_2 resultLiveData;
    /**
     * isLoading starts as FALSE. The three event streams start with no value, so observers get
     * nothing until something is posted.
     */
    public final p0_2 isLoading;

    public SwitchViewModel(DataManager dataManager, AnalyticsHelper analyticsHelper) {
        k9.b_2.h(dataManager, "dataManager");
        k9.b_2.h(analyticsHelper, "analyticsHelper");
        this.dataManager = dataManager;
        this.analyticsHelper = analyticsHelper;
        this.settingsLiveData = new p0_2();
        this.navigationLiveData = new p0_2();
        this.resultLiveData = new p0_2();
        this.isLoading = new p0_2(Boolean.FALSE);
    }

    public final void selectSetting(InfoPage settings) {
        k9.b_2.h(settings, "settings");
        // Each selection is wrapped in a new ClickEvent, so picking the same setting twice still
        // posts a distinct value.
        this.settingsLiveData.k(new ClickEvent(settings));
    }
}
