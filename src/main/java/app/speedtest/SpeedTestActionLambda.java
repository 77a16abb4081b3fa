/*
 * Click, menu, flag and animation handlers for the speed test screen, with behavior chosen by
 * index. Indices 0 to 2 take a Unit click and go through handleAction: 0 shows an ad after a
 * delay, 1 starts or aborts a test, 2 opens the history screen. Index 3 handles a menu item id,
 * index 4 applies the loadAds flag to the fragment's ads, and any other index turns the icon
 * between two angles.
 */
package app.speedtest;

import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

import app.databinding.SpeedTestBinding;

import app.diagnostics.ErrorResult;
import app.diagnostics.Result;
import app.diagnostics.SpeedSuccess;
import app.diagnostics.StatusResult;

import event.ClickEvent;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.premium.PremiumVersion;

import app.ads.BannerAdLoader;

import app.ads.InterstitialAdController;

import kotlin.Pair;
import kotlin.Unit;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.MainActivityViewModel;
import com.synorio.lte4g.ui.speedtest.SpeedHistoryActivity;
import com.synorio.lte4g.ui.speedtest.SpeedTestFragment;
import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel;

public final class SpeedTestActionLambda extends Lambda implements Function1 {
    public final int index;
    public final SpeedTestFragment fragment;

    public SpeedTestActionLambda(SpeedTestFragment speedTestFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = speedTestFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                handleAction((Unit) obj);
                return Unit.INSTANCE;
            case 1:
                handleAction((Unit) obj);
                return Unit.INSTANCE;
            case 2:
                handleAction((Unit) obj);
                return Unit.INSTANCE;
            case 3:
                int intValue = ((Number) obj).intValue();
                Unit unit = Unit.INSTANCE;
                // Returns Unit only when the id is menu_history and null for any other id, so the
                // caller can tell whether the item was handled.
                if (intValue == R.id.menu_history) {
                    SpeedTestFragment speedTestFragment = this.fragment;
                    SpeedTestViewModel viewModel = speedTestFragment.getViewModel();
                    viewModel.getClass();
                    // The history request is posted as a ClickEvent on speedTestResult rather than
                    // opening the screen here.
                    viewModel.speedTestResult.setValue(new ClickEvent(unit));
                } else {
                    unit = null;
                }
                return unit;
            case 4:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool, "loadAds");
                if (bool.booleanValue()) {
                    SpeedTestFragment speedTestFragment2 = this.fragment;
                    // The premium status comes from the activity-level MainActivityViewModel;
                    // while it is null, neither ad is touched.
                    PremiumVersion restoreOptions = (PremiumVersion) ((MainActivityViewModel) speedTestFragment2.mainViewModel.getValue()).premiumSource.getPremiumStatus().getValue();
                    if (restoreOptions != null) {
                        ((BannerAdLoader) speedTestFragment2.bannerAdLoader.getValue()).loadBanner(restoreOptions.purchased);
                        ((InterstitialAdController) speedTestFragment2.interstitialAdController.getValue()).setEnabled(restoreOptions.purchased);
                        break;
                    }
                }
                break;
            default:
                Pair pair = (Pair) obj;
                // The pair holds start and end angles in degrees; type 1 is
                // Animation.RELATIVE_TO_SELF, so 0.5f pivots at the icon's center. A pair of 30
                // and 60 turns the icon from 30 to 60 degrees over 100 ms.
                Animation rotateAnimation = new RotateAnimation(((Number) pair.getFirst()).floatValue(), ((Number) pair.getSecond()).floatValue(), 1, 0.5f, 1, 0.5f);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setDuration(100L);
                SpeedTestBinding speedTestBinding = this.fragment.binding;
                if (speedTestBinding != null) {
                    speedTestBinding.icon.startAnimation(rotateAnimation);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
        return Unit.INSTANCE;
    }

    public final void handleAction(Unit unit) {
        int i = this.index;
        SpeedTestFragment speedTestFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                // ShowAdAfterDelay runs in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(speedTestFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAdAfterDelay(speedTestFragment, null));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(unit, "it");
                SpeedTestViewModel viewModel = speedTestFragment.getViewModel();
                Job job = viewModel.timerJob;
                // An active timer job is cancelled before the state check, so the start and the
                // abort paths both stop it.
                if (job != null && job.isActive()) {
                    job.cancel(null);
                }
                MutableStateFlow mutableStateFlow = viewModel.progressState;
                Result result = (Result) mutableStateFlow.getValue();
                // A new test may start when idle or after a finished or failed run
                boolean z = true;
                // Example: a progressState holding an ErrorResult counts as startable, so the
                // click launches RunSpeedTest and stores its Job in timerJob.
                if (!Intrinsics.areEqual(result, StatusResult.IDLE) && !(result instanceof SpeedSuccess) && !(result instanceof ErrorResult)) {
                    z = false;
                }
                if (z) {
                    viewModel.timerJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunSpeedTest(viewModel, null));
                } else if (Intrinsics.areEqual(result, StatusResult.DONE) || Intrinsics.areEqual(result, StatusResult.RUNNING)) {
                    viewModel.analyticsHelper.logSpeedTest("Abort");
                    mutableStateFlow.setValue(StatusResult.IDLE);
                    viewModel.testState.setValue(new ClickEvent(Unit.INSTANCE));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                speedTestFragment.getClass();
                // Reached for index 2; the history screen opens as a new activity from the
                // fragment's context.
                Intent intent = new Intent(speedTestFragment.requireContext(), SpeedHistoryActivity.class);
                speedTestFragment.startActivity(intent);
                return;
        }
    }
}
