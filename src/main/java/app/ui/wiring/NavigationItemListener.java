/*
 * Turns a selected menu item into either a view-model event or a navigation call. Drawer
 * selections log an analytics event tagged with the drawer as source, post a one-shot ClickEvent
 * to the matching view model LiveData, then launch a follow-up coroutine on the main dispatcher.
 * Bottom-bar selections navigate the activity's NavController to the destination with the item's
 * id, choosing animations and back-stack popping from the target type and the item's order.
 */
package app.ui.wiring;

import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import event.ClickEvent;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.MainActivity;
import com.synorio.lte4g.ui.MainActivityViewModel;

import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener;
import com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Handles item selection in the navigation drawer (variant 0) and in the bottom
 * navigation (any other variant).
 */
public final class NavigationItemListener implements OnNavigationItemSelectedListener, OnItemSelectedListener {
    public final int variant;
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * One method implements both interfaces, since each declares
     * onNavigationItemSelected(MenuItem); the variant, not the caller, decides which path runs.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = this.activity;
        switch (variant) {
            case 0: {
                // Item ids not listed fall to default and post nothing, but still reach the
                // coroutine launch below.
                switch (item.getItemId()) {
                    case R.id.nav_about: {
                        MainActivityViewModel viewModel = activity.getViewModel();
                        viewModel.analyticsHelper.logAbout("Navigation drawer");
                        viewModel.navigateToAbout.setValue(new ClickEvent(Unit.INSTANCE));
                        break;
                    }
                    case R.id.nav_ad_remove: {
                        MainActivityViewModel viewModel = activity.getViewModel();
                        viewModel.analyticsHelper.logRemoveAds("Navigation drawer");
                        viewModel.navigateToProVersion.setValue(new ClickEvent(Unit.INSTANCE));
                        break;
                    }
                    case R.id.nav_help: {
                        MainActivityViewModel viewModel = activity.getViewModel();
                        viewModel.analyticsHelper.logHelp("Navigation drawer");
                        viewModel.navigateToHelp.setValue(new ClickEvent(Unit.INSTANCE));
                        break;
                    }
                    case R.id.nav_rate:
                        activity.getViewModel().onRateClick("Navigation drawer");
                        break;
                    case R.id.nav_settings: {
                        MainActivityViewModel viewModel = activity.getViewModel();
                        viewModel.analyticsHelper.logSettings("Navigation drawer");
                        viewModel.navigateToSettings.setValue(new ClickEvent(Unit.INSTANCE));
                        break;
                    }
                    default:
                        break;
                }
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                // Runs in the activity's lifecycle scope, so it is cancelled when the activity is
                // destroyed; it starts for every drawer selection, including unknown ids.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NavigationSuspendLambda(activity, null));
                // Returning false tells the navigation view not to show the item as selected.
                return false;
            }
            default: {
                NavController navController = activity.navController;
                NavDestination currentDestination = navController.getCurrentDestination();
                // Requires a current destination that has a parent graph; the lookup of the item
                // id starts from that graph.
                NavGraph parent = currentDestination.getParent();
                int enterAnim;
                int exitAnim;
                int popEnterAnim;
                int popExitAnim;
                // An item that targets an activity destination gets the anim resource set; any
                // other target, including an id that is not found, gets the animator set.
                if (parent.findNode(item.getItemId()) instanceof ActivityNavigator.Destination) {
                    enterAnim = R.anim.nav_default_enter_anim;
                    exitAnim = R.anim.nav_default_exit_anim;
                    popEnterAnim = R.anim.nav_default_pop_enter_anim;
                    popExitAnim = R.anim.nav_default_pop_exit_anim;
                } else {
                    enterAnim = R.animator.nav_default_enter_anim;
                    exitAnim = R.animator.nav_default_exit_anim;
                    popEnterAnim = R.animator.nav_default_pop_enter_anim;
                    popExitAnim = R.animator.nav_default_pop_exit_anim;
                }
                int startDestinationId;
                // An order with no bit of Menu.CATEGORY_SECONDARY (0x30000) set pops back to the
                // graph's start destination.
                // For example, order 0 pops to the start, while order 0x10000 gives -1 and pops
                // nothing.
                if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
                    startDestinationId = NavGraph.Companion.findStartDestination(navController.getGraph()).getId();
                } else {
                    startDestinationId = -1;
                }
                // Launches single-top, pops up to startDestinationId without removing it, restores
                // and saves no state, and applies the four chosen animations.
                NavOptions options = new NavOptions(true, false, startDestinationId, false, false, enterAnim, exitAnim, popEnterAnim, popExitAnim);
                try {
                    // navigate() throws IllegalArgumentException when the id is unknown to the
                    // graph; it is caught and ignored, so the method still returns true.
                    navController.navigate(item.getItemId(), null, options);
                    NavDestination navDestination = navController.getCurrentDestination();
                    if (navDestination != null) {
                        NavDestination.Companion.getHierarchy(navDestination);
                    }
                } catch (IllegalArgumentException illegalArgumentException) {
                }
                // True tells the bottom bar to mark the tapped item selected, even when navigation
                // failed above.
                return true;
            }
        }
    }
}
