package com.synorio.lte4g.ui.speedtest;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.q1_2;

import com.synorio.lte4g.R;

import app.coroutines.y0_2;

import app.analytics.AnalyticsHelper;

import ia.l0_2;
import ia.v0_2;

import app.diagnostics.ErrorResult;
import app.diagnostics.StatusResult;

import kotlin.jvm.internal.Intrinsics;

import app.devicestate.StateHolder;

import app.di2.d0_2;

import app.speedtest.CollectTestState;

/**
 * Holds the display values for a speed test. The constructor launches CollectTestState in the
 * scope that d0_2.f returns for this view model.
 */
public final class SpeedTestViewModel extends q1_2 {
    public y0_2 timerJob;
    public final StateHolder speedTestHistoryRepository;
    public final AnalyticsHelper analyticsHelper;
    public final p0_2 testState = new p0_2();
    public final p0_2 speedTestResult = new p0_2();
    public final p0_2 showResults = new p0_2();
    public final p0_2 isRunning;
    public final p0_2 pingText;
    public final p0_2 downloadText;
    public final p0_2 uploadText;
    public final p0_2 speedText;
    public final p0_2 statusText;
    public final p0_2 hintText;
    public final p0_2 buttonText;
    public final p0_2 errorEvent;
    public final v0_2 progressState;

    public SpeedTestViewModel(StateHolder stateHolder, AnalyticsHelper analyticsHelper) {
        Intrinsics.checkNotNullParameter(stateHolder, "speedTestHistoryRepository");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.speedTestHistoryRepository = stateHolder;
        this.analyticsHelper = analyticsHelper;
        // The starting texts are "0", and speed starts at "0.00". resetResults writes these same
        // values back, so both places must change together.
        this.pingText = new p0_2("0");
        this.downloadText = new p0_2("0");
        this.uploadText = new p0_2("0");
        this.speedText = new p0_2("0.00");
        this.statusText = new p0_2();
        this.hintText = new p0_2(Integer.valueOf(R.string.check_your_internet_speed_test_now));
        this.buttonText = new p0_2(Integer.valueOf(R.string.begin_test));
        this.isRunning = new p0_2(Boolean.FALSE);
        this.errorEvent = new p0_2();
        // progressState is assigned before the collector below is launched, so CollectTestState
        // never sees the field unset and starts from IDLE.
        this.progressState = l0_2.a(StatusResult.IDLE);
        z8.b_2.S(d0_2.f(this), null, 0, new CollectTestState(this, null), 3);
    }

    /**
     * Publishes an ErrorResult carrying val, then stops the timer. A null timerJob, meaning no
     * timer was started, is simply skipped.
     */
    public static final void emitState(SpeedTestViewModel viewModel, int val) {
        Object[] array = new Object[0];
        pa.a_2.a(array);
        ErrorResult errorResult = new ErrorResult(val);
        viewModel.progressState.i(errorResult);
        y0_2 timer = viewModel.timerJob;
        if (timer != null) {
            // Only a job that is still active is cancelled. A finished job is left as it is.
            if (timer.a()) {
                timer.b(null);
            }
        }
    }

    public static final void resetResults(SpeedTestViewModel viewModel) {
        viewModel.speedText.k("0.00");
        viewModel.pingText.k("0");
        viewModel.downloadText.k("0");
        viewModel.uploadText.k("0");
    }
}
