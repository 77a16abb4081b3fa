package com.synorio.lte4g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.core.view.GravityCompat;

import com.synorio.lte4g.ui.MainActivity;
import com.synorio.lte4g.ui.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void opensWithToolbarBottomNavigationAndStartScreen() {
        MainActivity activity = open();
        assertSame(activity.binding.toolbar, activity.findViewById(R.id.toolbar));
        assertNotNull(activity.getSupportActionBar());
        assertEquals(R.id.navigation_switch, activity.navController.getCurrentDestination().getId());
        assertNotNull(activity.billingRepository);
    }

    @Test
    public void bottomNavigationMovesTheNavController() {
        MainActivity activity = open();
        activity.binding.bottomNav.setSelectedItemId(R.id.navigation_info);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_info, activity.binding.bottomNav.getSelectedItemId());
        assertTrue(activity.navController.getCurrentDestination().getId() != R.id.navigation_switch);
    }

    @Test
    public void drawerItemStartsItsActivity() {
        MainActivity activity = open();
        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_about, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shareSendsAShareIntent() {
        MainActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        Intent shared = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
        assertEquals(Intent.ACTION_SEND, shared.getAction());
    }

    @Test
    public void backClosesTheOpenDrawer() {
        MainActivity activity = open();
        activity.binding.drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.binding.drawer.isDrawerOpen(GravityCompat.START));
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The drawer closes animated: Robolectric draws nothing, so the test drives its scroller.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            activity.binding.drawer.computeScroll();
        }
        assertFalse(activity.binding.drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void ownedPurchaseHidesRemoveAds() throws InterruptedException {
        // Only the test's own call gives the billing stand-in an owned purchase.
        com.android.billingclient.api.BillingClient.setOwnedPurchasesForTest("com.lte4g.adfree");
        try {
            MainActivity activity = open();
            android.view.MenuItem removeAds = null;
            for (int i = 0; i < 200; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
                removeAds = activity.binding.toolbar.getMenu().findItem(R.id.menu_remove_ads);
                if (removeAds != null && !removeAds.isVisible()) {
                    break;
                }
            }
            assertFalse(removeAds.isVisible());
        } finally {
            com.android.billingclient.api.BillingClient.setOwnedPurchasesForTest();
        }
    }
}
