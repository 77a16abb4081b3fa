package infodetails;

import androidx.viewpager2.widget.ViewPager2;

import com.synorio.lte4g.ui.info.details.InfoDetailsFragment;

/** Logs each details tab as its own screen when the pager selects it. */
public final class InfoPageCallback extends ViewPager2.OnPageChangeCallback {
    public final InfoDetailsFragment fragment;

    public InfoPageCallback(InfoDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        if (this.fragment.analyticsHelper != null) {
            this.fragment.analyticsHelper.logScreenView("Info - " + InfoDetailsFragment.tabTitles[position], "InfoFragment");
        }
    }
}
