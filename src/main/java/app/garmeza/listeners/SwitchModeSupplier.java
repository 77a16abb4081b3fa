package app.garmeza.listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.x_2;

import app.databinding.GarmezaBinding;
import app.sync.AdManager;
import app.sync.BannerAdHolder;
import app.sync.InterstitialAdHolder;

import com.synorio.lte4g.ui.MainActivity;
import com.synorio.lte4g.ui.garmeza.SwitchFragment;
import com.synorio.lte4g.ui.garmeza.SwitchViewModel;

/**
 * No-argument callback whose mode picks what b() yields: 0 the interstitial holder, 1 a new banner
 * holder, 2 and above a side effect followed by the m9.j_2.a constant.
 */
public final class SwitchModeSupplier extends w9.i_2 implements v9.a_2 {
    public final int mode;
    public final SwitchFragment fragment;

    public SwitchModeSupplier(SwitchFragment switchFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = switchFragment;
    }

    /**
     * Mode 2 starts a coroutine in the view model's scope, mode 3 stamps the current time on the
     * ad manager, and any other mode hides the calculator ad.
     */
    public final void runFragmentAction() {
        int i = this.mode;
        SwitchFragment switchFragment = this.fragment;
        switch (i) {
            case 2:
                int i2 = SwitchFragment.NO_RESULT;
                SwitchViewModel viewModel = switchFragment.getViewModel();
                z8.b_2.S(x5.d0_2.f(viewModel), null, 0, new ViewModelBlock(viewModel, null), 3);
                return;
            case 3:
                AdManager adManager = switchFragment.adManager;
                // A null adManager ends in a thrown exception, never a skipped update.
                if (adManager != null) {
                    adManager.lastShownAt = System.currentTimeMillis();
                    return;
                } else {
                    k9.b_2.Y("adManager");
                    throw null;
                }
            default:
                GarmezaBinding garmezaBinding = switchFragment.binding;
                if (garmezaBinding != null) {
                    View view = garmezaBinding.calculatorAd.root;
                    k9.b_2.f(view, "binding.calculatorAd.root");
                    // 8 is View.GONE, so the calculator ad stops taking layout space.
                    view.setVisibility(8);
                    return;
                }
                k9.b_2.Y("binding");
                throw null;
        }
    }

    @Override
    public final Object b() {
        m9.j_2 unit = m9.j_2.a;
        int i = this.mode;
        SwitchFragment switchFragment = this.fragment;
        switch (i) {
            case 0:
                // The cast assumes com.synorio.lte4g.R() returns a MainActivity; any other type
                // throws ClassCastException.
                return (InterstitialAdHolder) ((MainActivity) com.synorio.lte4g.R()).lazyResources.getValue();
            case 1:
                x_2 xVar = com.synorio.lte4g.R();
                GarmezaBinding garmezaBinding = switchFragment.binding;
                if (garmezaBinding != null) {
                    FrameLayout frameLayout = garmezaBinding.adViewContainer;
                    k9.b_2.f(frameLayout, "binding.adViewContainer");
                    // A new holder is built on every call, bound to the current binding's
                    // container.
                    return new BannerAdHolder(xVar, frameLayout);
                }
                k9.b_2.Y("binding");
                throw null;
            case 2:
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
