package app.garmeza.listeners;

import com.synorio.lte4g.ui.garmeza.SwitchFragment;
import com.synorio.lte4g.ui.garmeza.SwitchViewModel;

import event.ClickEvent;

import analytics.AnalyticsTracker;

public final class FeatureDiscoveryListener extends s5.h_2 {
    public final SwitchFragment fragment;

    public FeatureDiscoveryListener(SwitchFragment switchFragment) {
        this.fragment = switchFragment;
    }

    @Override
    public final void w(d3.j_2 view) {
        k9.b_2.h(view, "view");
        view.b(true);
        int i = SwitchFragment.NO_RESULT;
        SwitchViewModel viewModel = this.fragment.getViewModel();
        ((AnalyticsTracker) viewModel.analyticsHelper).logEvent("Feature discovery");
        viewModel.navigationLiveData.k(new ClickEvent(m9.j_2.a));
    }
}
