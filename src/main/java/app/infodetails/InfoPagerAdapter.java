package app.infodetails;

import androidx.fragment.app.Fragment;

import com.synorio.lte4g.ui.info.details.InfoDetailsFragment;

public final class InfoPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    @Override
    public final int getItemCount() {
        // The page count is fixed at two, whatever the length of the tab title array.
        return 2;
    }

    public InfoPagerAdapter(final Fragment fragment) {
        super(fragment);
    }

    /** The page of each tab, from the tab's factory: Sim rows, then Phone rows. */
    @Override
    public final Fragment createFragment(final int position) {
        return (Fragment) InfoDetailsFragment.tabFactories[position].invoke();
    }
}
