/*
 * Supplies values and runs small side effects for the switch fragment, with the mode fixed at
 * construction. invoke returns the activity's interstitial holder for mode 0, builds a banner
 * holder over the fragment's ad container for mode 1, and hands every other mode to
 * runFragmentAction before returning Unit. runFragmentAction launches the help prompt in the view
 * model's scope, stamps the ad manager's last shown time, or hides the calculator promotion.
 * SwitchModeHandler creates a mode-4 instance and passes it to the banner listener.
 */
package app.garmeza.listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.databinding.GarmezaBinding;
import app.ads.AdManager;
import app.ads.BannerAdHolder;
import app.ads.InterstitialAdHolder;

import com.synorio.lte4g.ui.MainActivity;
import com.synorio.lte4g.ui.garmeza.SwitchFragment;
import com.synorio.lte4g.ui.garmeza.SwitchViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * No-argument callback whose mode picks what invoke() yields: 0 the interstitial holder, 1 a new banner
 * holder, 2 and above a side effect followed by Unit.
 */
public final class SwitchModeSupplier extends Lambda implements Function0 {
    public final int mode;
    public final SwitchFragment fragment;

    public SwitchModeSupplier(SwitchFragment switchFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = switchFragment;
    }

    /**
     * Side-effect dispatcher that invoke uses for modes 2 and up; any mode other than 2 or 3,
     * including 0 and 1, falls into the default branch, which hides the promotion.
     */
    public final void runFragmentAction() {
        int i = this.mode;
        SwitchFragment switchFragment = this.fragment;
        switch (i) {
            case 2:
                SwitchViewModel viewModel = switchFragment.getViewModel();
                // Runs in the view model's scope, so the prompt outlives the fragment's view but
                // stops when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HelpPromptBlock(viewModel, null));
                return;
            case 3:
                AdManager adManager = switchFragment.adManager;
                if (adManager != null) {
                    // Stores the current wall-clock time in milliseconds; an adManager that was
                    // never assigned throws instead.
                    adManager.lastShownTime = System.currentTimeMillis();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adManager");
                    throw null;
                }
            default:
                // Hides the promotion; a null binding throws instead of being skipped.
                GarmezaBinding garmezaBinding = switchFragment.binding;
                if (garmezaBinding != null) {
                    View view = garmezaBinding.calculatorAd.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "binding.calculatorAd.root");
                    // Gone, so the calculator ad stops taking layout space.
                    view.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        SwitchFragment switchFragment = this.fragment;
        switch (i) {
            case 0:
                // The cast assumes requireActivity() returns a MainActivity; any other type
                // throws ClassCastException.
                return (InterstitialAdHolder) ((MainActivity) switchFragment.requireActivity()).interstitialAdHolder.getValue();
            case 1:
                // Each call builds a new holder over the fragment's ad container, bound to the
                // host activity.
                FragmentActivity activity = switchFragment.requireActivity();
                GarmezaBinding garmezaBinding = switchFragment.binding;
                if (garmezaBinding != null) {
                    FrameLayout frameLayout = garmezaBinding.adViewContainer;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adViewContainer");
                    return new BannerAdHolder(activity, frameLayout);
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                // Modes 2, 3 and every other value share this path; runFragmentAction reads the
                // mode again to pick the action.
                runFragmentAction();
                return unit;
            case 3:
                runFragmentAction();
                return unit;
            default:
                runFragmentAction();
                return unit;
        }
    }
}
