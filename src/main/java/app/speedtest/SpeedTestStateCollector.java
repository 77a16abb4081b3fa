/*
 * Turns speed test Result values into the SpeedTestViewModel's display state when index is 0 and
 * the target is that view model; other indices accept values and do nothing. Each state sets the
 * running flag, button text, hint text and results as fits it, errors and successes are logged to
 * analytics, and a success also launches SaveSpeedResult with the measured ping, download and
 * upload. A Result matching none of the cases leaves the view model unchanged, and emit returns
 * Unit without suspending.
 */
package app.speedtest;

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

public final class SpeedTestStateCollector implements FlowCollector {
    public final int index;
    public final Object target;

    public SpeedTestStateCollector(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.index;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Maps each test state onto the view model's displayed values
                Result result = (Result) obj;
                StatusResult statusResult = StatusResult.IDLE;
                if (Intrinsics.areEqual(result, statusResult)) {
                    // IDLE clears earlier results before restoring the begin_test button and the
                    // starting hint.
                    SpeedTestViewModel.resetResults((SpeedTestViewModel) obj2);
                    SpeedTestViewModel viewModel = (SpeedTestViewModel) obj2;
                    viewModel.isRunning.setValue(Boolean.FALSE);
                    viewModel.buttonText.setValue(new Integer(R.string.begin_test));
                    viewModel.hintText.setValue(new Integer(R.string.check_your_internet_speed_test_now));
                } else if (Intrinsics.areEqual(result, StatusResult.DONE)) {
                    // DONE clears results and shows the abort button with the
                    // selecting_best_server hint, but leaves isRunning as it was.
                    SpeedTestViewModel.resetResults((SpeedTestViewModel) obj2);
                    SpeedTestViewModel viewModel = (SpeedTestViewModel) obj2;
                    viewModel.buttonText.setValue(new Integer(R.string.abort));
                    viewModel.hintText.setValue(new Integer(R.string.selecting_best_server));
                } else if (Intrinsics.areEqual(result, StatusResult.RUNNING)) {
                    SpeedTestViewModel viewModel = (SpeedTestViewModel) obj2;
                    // RUNNING resets the progress to 0 and shows "..." placeholders. Button and
                    // hint keep whatever the previous state set.
                    viewModel.isRunning.setValue(Boolean.TRUE);
                    viewModel.progress.setValue(new Integer(0));
                    viewModel.pingText.setValue("...");
                    viewModel.downloadText.setValue("...");
                    viewModel.uploadText.setValue("...");
                } else if (result instanceof ErrorResult) {
                    SpeedTestViewModel.resetResults((SpeedTestViewModel) obj2);
                    SpeedTestViewModel viewModel = (SpeedTestViewModel) obj2;
                    viewModel.isRunning.setValue(Boolean.FALSE);
                    viewModel.buttonText.setValue(new Integer(R.string.restart_test));
                    // ErrorResult.message is a string resource id, shown as the hint in place of a
                    // fixed text.
                    viewModel.hintText.setValue(new Integer(((ErrorResult) result).message));
                    viewModel.analyticsHelper.logSpeedTest("Error");
                } else if (result instanceof SpeedSuccess) {
                    SpeedTestViewModel viewModel = (SpeedTestViewModel) obj2;
                    SpeedSuccess speedSuccess = (SpeedSuccess) result;
                    viewModel.getClass();
                    // Saving runs in its own viewModelScope coroutine, so the display updates
                    // below go ahead without waiting for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSpeedResult(viewModel, speedSuccess.ping, speedSuccess.download, speedSuccess.upload, null));
                    viewModel.isRunning.setValue(Boolean.FALSE);
                    // Success skips resetResults, unlike IDLE, DONE and errors, and only sets
                    // speedText back to 0.00.
                    viewModel.speedText.setValue("0.00");
                    viewModel.buttonText.setValue(new Integer(R.string.restart_test));
                    viewModel.hintText.setValue(new Integer(R.string.finished));
                    // testState fires here and on abort, in both cases wrapped in a ClickEvent.
                    viewModel.testState.setValue(new ClickEvent(Unit.INSTANCE));
                    viewModel.analyticsHelper.logSpeedTest("Success");
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
