/*
 * Keeps a speed test's display state in LiveData fields plus a MutableStateFlow of status results.
 * It starts from zeroed readings, the begin-test labels and StatusResult.IDLE. The collector
 * coroutine launched in the constructor is cancelled together with viewModelScope when the view
 * model is cleared. One static helper publishes an ErrorResult and stops the running timer job.
 * The other puts the four reading texts back to their starting strings.
 */
package com.synorio.lte4g.ui.speedtest;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.synorio.lte4g.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

import app.analytics.AnalyticsHelper;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

import app.diagnostics.ErrorResult;
import app.diagnostics.StatusResult;

import kotlin.jvm.internal.Intrinsics;

import app.devicestate.SpeedTestHistoryRepository;

import app.speedtest.CollectTestState;

/**
 * Holds the display values for a speed test. The constructor launches CollectTestState in this
 * view model's viewModelScope.
 */
public final class SpeedTestViewModel extends ViewModel {
    /**
     * Stays null until something assigns it; emitState cancels it only when it is set and still
     * active.
     */
    public Job timerJob;
    public final SpeedTestHistoryRepository speedTestHistoryRepository;
    public final AnalyticsHelper analyticsHelper;
    /**
     * These three have no initial value, so getValue() returns null and observers receive nothing
     * until the first value is set.
     */
    public final MutableLiveData testState = new MutableLiveData();
    public final MutableLiveData speedTestResult = new MutableLiveData();
    public final MutableLiveData showResults = new MutableLiveData();
    public final MutableLiveData isRunning;
    public final MutableLiveData pingText;
    public final MutableLiveData downloadText;
    public final MutableLiveData uploadText;
    public final MutableLiveData speedText;
    public final MutableLiveData statusText;
    public final MutableLiveData hintText;
    public final MutableLiveData buttonText;
    public final MutableLiveData<Integer> progress;
    public final MutableStateFlow progressState;

    public SpeedTestViewModel(SpeedTestHistoryRepository speedTestHistoryRepository, AnalyticsHelper analyticsHelper) {
        Intrinsics.checkNotNullParameter(speedTestHistoryRepository, "speedTestHistoryRepository");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.speedTestHistoryRepository = speedTestHistoryRepository;
        this.analyticsHelper = analyticsHelper;
        // The starting strings here match the ones resetResults writes back, so the two places
        // have to change together.
        this.pingText = new MutableLiveData("0");
        this.downloadText = new MutableLiveData("0");
        this.uploadText = new MutableLiveData("0");
        this.speedText = new MutableLiveData("0.00");
        this.statusText = new MutableLiveData();
        // Holds a string resource id rather than text; observers resolve it to a string.
        this.hintText = new MutableLiveData(Integer.valueOf(R.string.check_your_internet_speed_test_now));
        this.buttonText = new MutableLiveData(Integer.valueOf(R.string.begin_test));
        this.isRunning = new MutableLiveData(Boolean.FALSE);
        this.progress = new MutableLiveData();
        // A MutableStateFlow ignores a new value that equals the current one, so setting the same
        // status twice in a row emits only once.
        this.progressState = StateFlowKt.MutableStateFlow(StatusResult.IDLE);
        // With CoroutineStart.DEFAULT the collector is scheduled immediately on viewModelScope's
        // dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectTestState(this, null));
    }

    /**
     * For example, emitState(vm, 3) logs "error 3", publishes ErrorResult(3) to progressState and
     * then stops an active timerJob. A job that is null or already finished is left alone.
     */
    public static final void emitState(SpeedTestViewModel viewModel, int val) {
        Timber.d("error %d", val);
        ErrorResult errorResult = new ErrorResult(val);
        viewModel.progressState.setValue(errorResult);
        Job timer = viewModel.timerJob;
        if (timer != null) {
            if (timer.isActive()) {
                timer.cancel(null);
            }
        }
    }

    /**
     * LiveData.setValue must run on the main thread, so this helper throws IllegalStateException
     * if it is called from a background thread.
     */
    public static final void resetResults(SpeedTestViewModel viewModel) {
        viewModel.speedText.setValue("0.00");
        viewModel.pingText.setValue("0");
        viewModel.downloadText.setValue("0");
        viewModel.uploadText.setValue("0");
    }
}
