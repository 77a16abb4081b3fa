package com.synorio.lte4g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import app.premium.PremiumVersion;
import app.sync.InterstitialAdController;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdView;
import com.synorio.lte4g.ui.MainActivity;
import com.synorio.lte4g.ui.speedtest.SpeedTestFragment;

import event.ClickEvent;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import timber.log.Timber;

/** Consent at start and the ads start, through MainActivity and the switch screen's banner. */
@RunWith(RobolectricTestRunner.class)
public class AdsStartTest {
    private final List<String> adsStarts = new ArrayList<>();
    private final Timber.Tree tree = new Timber.DebugTree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if (message.startsWith("Initializing the Mobile Ads SDK")) {
                adsStarts.add(message);
            }
        }
    };

    @Before
    public void plant() {
        Timber.plant(tree);
    }

    @After
    public void uproot() {
        Timber.uproot(tree);
        BillingClient.setOwnedPurchasesForTest();
    }

    static void saveConsent() {
        // The consent a first start saved (the stand-in keeps it in its preferences).
        RuntimeEnvironment.getApplication().getSharedPreferences("ump_stand_in", 0).edit()
                .putInt("consent_status", 3).commit();
    }

    /** Runs the main looper (and its delays) while background work settles, until done holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static AdView find(View view) {
        if (view instanceof AdView) {
            return (AdView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the main looper and the background writes settle until the banner has its placeholder. */
    static AdView awaitBanner(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AdView banner = find(activity.getWindow().getDecorView());
            if (banner != null && banner.getChildCount() > 0) {
                return banner;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void firstStartAsksConsentThenStartsAdsOnce() throws Exception {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertEquals(0, adsStarts.size());
        assertNull(find(first.getWindow().getDecorView()));

        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AdView banner = awaitBanner(first);
        assertNotNull(banner);
        assertEquals(1, adsStarts.size());

        ShadowAlertDialog.reset();
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(awaitBanner(second));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, adsStarts.size());
    }

    @Test
    public void savedConsentStartsAdsWithoutTheForm() throws Exception {
        saveConsent();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(awaitBanner(activity));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, adsStarts.size());
    }

    @Test
    public void speedTestInterstitialShowsOnceWithinTheInterval() throws Exception {
        saveConsent();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(awaitBanner(activity));
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.navigation_speed_test);
        shadowOf(Looper.getMainLooper()).idle();
        SpeedTestFragment fragment = (SpeedTestFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        InterstitialAdController interstitial = (InterstitialAdController) activity.lazyConfig.getValue();
        await(() -> interstitial.loadState == 2);

        long before = fragment.adManager.lastShownTime;
        fragment.getViewModel().testState.setValue(new ClickEvent<>(Unit.INSTANCE));
        await(() -> fragment.adManager.lastShownTime > before);
        long shown = fragment.adManager.lastShownTime;
        await(() -> interstitial.loadState == 2);
        fragment.getViewModel().testState.setValue(new ClickEvent<>(Unit.INSTANCE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(shown, fragment.adManager.lastShownTime);
        assertEquals(2, interstitial.loadState);
    }

    @Test
    public void premiumShowsNoBanner() throws Exception {
        BillingClient.setOwnedPurchasesForTest("com.lte4g.adfree");
        saveConsent();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.getViewModel().getPremiumStatus().getValue() != null
                && ((PremiumVersion) activity.getViewModel().getPremiumStatus().getValue()).purchased);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AdView banner = find(activity.getWindow().getDecorView());
        assertTrue(banner == null || banner.getChildCount() == 0);
        assertEquals(1, adsStarts.size());
    }
}
