/*
 * Reacts to a tap on a TapTargetView feature-discovery target by closing the overlay, logging the
 * discovery, and posting a navigation click event through the fragment's view model.
 */
package app.garmeza.listeners;

import com.synorio.lte4g.ui.garmeza.SwitchFragment;
import com.synorio.lte4g.ui.garmeza.SwitchViewModel;

import com.getkeepsafe.taptargetview.TapTargetView;

import event.ClickEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureDiscoveryListener extends TapTargetView.Listener {
    public final SwitchFragment fragment;

    public FeatureDiscoveryListener(SwitchFragment switchFragment) {
        this.fragment = switchFragment;
    }

    @Override
    public final void onTargetClick(TapTargetView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Passing true dismisses it as a tapped target.
        view.dismiss(true);
        SwitchViewModel viewModel = this.fragment.getViewModel();
        viewModel.analyticsHelper.logFeatureDiscovery("Feature discovery");
        // A fresh ClickEvent wrapping Unit is posted; the help menu branch in SwitchModeHandler
        // posts the same event.
        viewModel.navigationLiveData.setValue(new ClickEvent(Unit.INSTANCE));
    }
}
