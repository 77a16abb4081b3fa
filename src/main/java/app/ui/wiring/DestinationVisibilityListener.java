/*
 * Toggles the visibility of the main binding's tab row each time the navigation controller reaches
 * a new destination. Only the info details destination shows it, the listed top-level and
 * permission destinations hide it, and any other destination leaves it as it was.
 */
package app.ui.wiring;

import android.os.Bundle;
import android.view.View;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.MainActivity;

import app.databinding.MainBinding;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController.OnDestinationChangedListener;

/**
 * Shows the tab layout on the info details screen and hides it on the other top-level screens.
 */
public final class DestinationVisibilityListener implements OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity activity = this.activity;
        View tabLayout;
        int visibility;
        // Both branches only pick a view and a visibility; the single setVisibility call after the
        // switch applies them.
        switch (destination.getId()) {
            case R.id.info_details_fragment: {
                MainBinding binding = activity.binding;
                tabLayout = binding.tabs;
                visibility = View.VISIBLE;
                break;
            }
            case R.id.info_permission_fragment:
            case R.id.navigation_info:
            case R.id.navigation_signal_strength:
            case R.id.navigation_speed_test:
            case R.id.navigation_switch:
            case R.id.signal_meter_fragment:
            case R.id.signal_permission_fragment: {
                MainBinding binding = activity.binding;
                tabLayout = binding.tabs;
                // Gone, so the hidden tab layout also takes no space.
                visibility = View.GONE;
                break;
            }
            default:
                // Unlisted destinations return before setVisibility, so the tab row keeps whatever
                // state the last listed destination gave it.
                return;
        }
        tabLayout.setVisibility(visibility);
    }
}
