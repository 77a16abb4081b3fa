package app.speedtest;

import app.analytics.AnalyticsHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import app.diagnostics.ErrorResult;
import app.diagnostics.Result;
import app.diagnostics.SpeedSuccess;
import app.diagnostics.StatusResult;

import event.ClickEvent;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel;

/**
 * Index 0 maps test results onto the view model. Any other index stores the emitted Waiter in the
 * slot's reference.
 */
public final class SpeedTestStateCollector implements FlowCollector {
    public final int index;
    public final Object target;

    public SpeedTestStateCollector(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        AnalyticsHelper analyticsHelper;
        String str;
        int i = this.index;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Maps each test state onto the view model's displayed values
                Result result = (Result) obj;
                StatusResult statusResult = StatusResult.IDLE;
                // Each branch sets its own subset of fields. A result that matches none of them
                // changes nothing.
                if (Intrinsics.areEqual(result, statusResult)) {
                    SpeedTestViewModel.resetResults((SpeedTestViewModel) obj2);
                    SpeedTestViewModel speedTestViewModel = (SpeedTestViewModel) obj2;
                    speedTestViewModel.isRunning.setValue(Boolean.FALSE);
                    speedTestViewModel.buttonText.setValue(new Integer(R.string.begin_test));
                    speedTestViewModel.hintText.setValue(new Integer(R.string.check_your_internet_speed_test_now));
                } else if (Intrinsics.areEqual(result, StatusResult.DONE)) {
                    // DONE leaves isRunning untouched and offers Abort with a server-selection
                    // hint. The start/abort handler counts it as a test in progress.
                    SpeedTestViewModel.resetResults((SpeedTestViewModel) obj2);
                    SpeedTestViewModel speedTestViewModel2 = (SpeedTestViewModel) obj2;
                    speedTestViewModel2.buttonText.setValue(new Integer(R.string.abort));
                    speedTestViewModel2.hintText.setValue(new Integer(R.string.selecting_best_server));
                } else if (Intrinsics.areEqual(result, StatusResult.RUNNING)) {
                    SpeedTestViewModel speedTestViewModel3 = (SpeedTestViewModel) obj2;
                    // RUNNING resets the error event to 0 and shows "..." placeholders. Button and
                    // hint keep whatever the previous state set.
                    speedTestViewModel3.isRunning.setValue(Boolean.TRUE);
                    speedTestViewModel3.errorEvent.setValue(new Integer(0));
                    speedTestViewModel3.pingText.setValue("...");
                    speedTestViewModel3.downloadText.setValue("...");
                    speedTestViewModel3.uploadText.setValue("...");
                } else if (result instanceof ErrorResult) {
                    SpeedTestViewModel.resetResults((SpeedTestViewModel) obj2);
                    SpeedTestViewModel speedTestViewModel4 = (SpeedTestViewModel) obj2;
                    speedTestViewModel4.isRunning.setValue(Boolean.FALSE);
                    speedTestViewModel4.buttonText.setValue(new Integer(R.string.restart_test));
                    // message is used as a string resource id, not as text.
                    speedTestViewModel4.hintText.setValue(new Integer(((ErrorResult) result).message));
                    analyticsHelper = ((SpeedTestViewModel) obj2).analyticsHelper;
                    str = "Error";
                    analyticsHelper.logSpeedTest(str);
                } else if (result instanceof SpeedSuccess) {
                    SpeedTestViewModel speedTestViewModel5 = (SpeedTestViewModel) obj2;
                    SpeedSuccess speedSuccess = (SpeedSuccess) result;
                    String str2 = speedSuccess.ping;
                    String str3 = speedSuccess.download;
                    String str4 = speedSuccess.upload;
                    speedTestViewModel5.getClass();
                    // Saving runs in the view model's scope, so it is not tied to the screen's
                    // view.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(speedTestViewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSpeedResult(speedTestViewModel5, str2, str3, str4, null));
                    SpeedTestViewModel speedTestViewModel6 = (SpeedTestViewModel) obj2;
                    speedTestViewModel6.isRunning.setValue(Boolean.FALSE);
                    // Only the live speed text returns to 0.00. Ping, download and upload keep
                    // their final values because no reset runs here.
                    speedTestViewModel6.speedText.setValue("0.00");
                    speedTestViewModel6.buttonText.setValue(new Integer(R.string.restart_test));
                    speedTestViewModel6.hintText.setValue(new Integer(R.string.finished));
                    speedTestViewModel6.testState.setValue(new ClickEvent(Unit.INSTANCE));
                    analyticsHelper = speedTestViewModel6.analyticsHelper;
                    str = "Success";
                    analyticsHelper.logSpeedTest(str);
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
