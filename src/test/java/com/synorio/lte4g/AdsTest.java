package com.synorio.lte4g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.sync.AdManager;
import app.sync.BannerAdLoader;
import app.sync.ConsentGate;
import app.sync.InterstitialAdController;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentRequestParameters;

import consent.ConsentFormLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final int[] started = new int[1];
    private final Function0<Unit> initializeAds = () -> {
        started[0]++;
        return Unit.INSTANCE;
    };

    private FragmentActivity start() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** A start as MainActivity makes it: consent info update, then ConsentFormLoader. */
    private ConsentGate consentAtStart(FragmentActivity activity) {
        ConsentGate gate = new ConsentGate(activity);
        gate.consentInfo.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                new ConsentFormLoader(0, activity, gate, initializeAds), error -> { });
        shadowOf(Looper.getMainLooper()).idle();
        return gate;
    }

    @Test
    public void consentFormThenAdsStartOnceAndASecondStartHasIt() {
        ConsentGate gate = consentAtStart(start());
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertFalse(gate.consentInfo.canRequestAds());
        assertEquals(0, started[0]);

        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gate.consentInfo.canRequestAds());
        assertEquals(1, started[0]);
        // The gate's flag lets a later consent callback start nothing more.
        new app.sync.ConsentFormListener(gate, initializeAds).onConsentFormDismissed(null);
        assertEquals(1, started[0]);

        ShadowAlertDialog.reset();
        consentAtStart(start());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, started[0]);
    }

    @Test
    public void interstitialShowsOnceWithinTheInterval() {
        FragmentActivity activity = start();
        AdManager adManager = new AdManager();
        adManager.lastShownTime = System.currentTimeMillis() - 60000;
        InterstitialAdController controller = new InterstitialAdController(activity, true);
        controller.setEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, controller.loadState);

        int[] shown = new int[1];
        Function0<Unit> stamp = () -> {
            shown[0]++;
            adManager.lastShownTime = System.currentTimeMillis();
            return Unit.INSTANCE;
        };
        controller.showAd(adManager.canShowAd(), stamp);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown[0]);
        assertEquals(2, controller.loadState);
        controller.show(adManager.canShowAd(), stamp);
        assertEquals(1, shown[0]);

        // Premium drops the loaded ad, whatever the clock says.
        adManager.lastShownTime -= AdManager.INTERVAL_MILLIS;
        controller.setEnabled(true);
        controller.showAd(adManager.canShowAd(), stamp);
        assertEquals(1, shown[0]);
    }

    @Test
    public void bannerLoadsOnlyWhenNotPremium() {
        FragmentActivity activity = start();
        FrameLayout container = new FrameLayout(activity);
        BannerAdLoader loader = new BannerAdLoader(activity, container);
        loader.loadBanner(true);
        assertEquals(0, container.getChildCount());

        loader.loadBanner(false);
        shadowOf(Looper.getMainLooper()).idle();
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals("Ad (stand-in)", ((TextView) banner.getChildAt(0)).getText().toString());

        loader.loadBanner(true);
        assertEquals(0, container.getChildCount());
    }
}
