/*
 * Checks under Robolectric that ads loaded before premium is turned on are not shown afterwards.
 * An interstitial controller and a banner loader first load against a real activity with the flag
 * false, and the main looper drains their posted work. Both then get true, and a show request must
 * neither call back nor leave a banner in the container.
 */
package com.synorio.lte4g;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.ads.BannerAdLoader;
import app.ads.InterstitialAdController;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A purchase while ads are up: AdsStartTest covers premium from the start, not this. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void premiumAfterLoadingDropsTheInterstitialAndTheBanner() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InterstitialAdController controller = new InterstitialAdController(activity, true);
        controller.setEnabled(false);
        FrameLayout container = new FrameLayout(activity);
        BannerAdLoader loader = new BannerAdLoader(activity, container);
        loader.loadBanner(false);
        // Drains the posted load work so both asserts below see its result.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, controller.loadState);
        assertEquals(1, container.getChildCount());

        controller.setEnabled(true);
        loader.loadBanner(true);
        // A one-slot array is used because the lambda can only capture an effectively final local;
        // its count must stay 0.
        int[] shown = new int[1];
        controller.showAd(new AdManager().canShowAd(), () -> {
            shown[0]++;
            return Unit.INSTANCE;
        });
        assertEquals(0, shown[0]);
        assertEquals(0, container.getChildCount());
    }
}
