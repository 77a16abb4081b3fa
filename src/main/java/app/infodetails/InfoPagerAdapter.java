package app.infodetails;

import androidx.fragment.app.u_2;

import com.synorio.lte4g.ui.info.details.InfoDetailsFragment;

public final class InfoPagerAdapter extends androidx.viewpager2.adapter.d_2 {

    @Override
    public final int a() {
        final Integer[] tabTitleResIds = InfoDetailsFragment.tabTitleResIds;
        // The page count is fixed at two, whatever the length of the tab title array.
        return 2;
    }

    public InfoPagerAdapter(final u_2 fragment) {
        super(fragment);
    }
}
