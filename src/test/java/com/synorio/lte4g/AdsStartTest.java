/*
 * Robolectric tests of when ads start: the number of "Initializing the Mobile Ads SDK" log lines
 * counts SDK starts, and the tests check it together with the consent dialog, the banner found in
 * the window's views and the interstitial controller's load state. Consent is either clicked in
 * the dialog or written to preferences beforehand, premium is set through BillingClient's test
 * purchases, and the speed-test cases run against a local SpeedTestService. Polling helpers
 * advance the main looper and sleep briefly so background work can finish.
 */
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

import app.diagnostics.SpeedSuccess;
import app.premium.PremiumVersion;
import app.ads.InterstitialAdController;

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

import speedtestservice.SpeedTestService;

import timber.log.Timber;

/** Consent at start and the ads start, through MainActivity, the switch screen's banner and the speed test's interstitial. */
@RunWith(RobolectricTestRunner.class)
public class AdsStartTest {
    /**
     * Filled by the planted tree, so its size counts SDK starts within one test.
     */
    private final List<String> adsStarts = new ArrayList<>();
    private final Timber.Tree tree = new Timber.DebugTree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if (message.startsWith("Initializing the Mobile Ads SDK")) {
                adsStarts.add(message);
            }
        }
    };
    /**
     * Set only by speedTestScreen; uproot stops it when present.
     */
    private SpeedTestService service;

    @Before
    public void plant() {
        Timber.plant(tree);
    }

    @After
    public void uproot() throws Exception {
        Timber.uproot(tree);
        BillingClient.setOwnedPurchasesForTest();
        if (service != null) {
            service.stop();
            // The property is cleared only together with the service, as speedTestScreen sets
            // both.
            System.clearProperty("lte4g.speedtest.base");
        }
        MainActivityTest.settlePreferences();
    }

    /**
     * commit writes synchronously, so the saved consent is in place before the activity under test
     * is built.
     */
    static void saveConsent() {
        // The consent a first start saved (the stand-in keeps it in its preferences).
        RuntimeEnvironment.getApplication().getSharedPreferences("ump_stand_in", 0).edit()
                .putInt("consent_status", 3).commit();
    }

    /** Runs the main looper (and its delays) while background work settles, until done holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 600 rounds, each advancing the main looper's clock by 100 ms and sleeping 20 ms
        // of real time for background threads; that is up to 60 s of looper time before the final
        // assert fails.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search of the view tree that returns the first AdView met, or null.
     */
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
        // Unlike await, this only runs tasks already due and never moves the clock; after 100
        // tries of about 20 ms each it returns null. An AdView without children does not count.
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
        // Before the dialog is answered the SDK has not started and no banner exists.
        assertEquals(0, adsStarts.size());
        assertNull(find(first.getWindow().getDecorView()));
        // No interstitial loads before consent.
        await(() -> first.getViewModel().getCombinedState().getValue() != null);
        // A non-null combined state shows start-up work has run before the load state is checked.
        assertEquals(0, ((InterstitialAdController) first.interstitialAdController.getValue()).loadState);

        // Accepting the form is what lets the SDK start and the banner fill.
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AdView banner = awaitBanner(first);
        assertNotNull(banner);
        assertEquals(1, adsStarts.size());

        // Cleared so the null check below sees only dialogs the second activity might open.
        ShadowAlertDialog.reset();
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(awaitBanner(second));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A second start with consent already given shows the banner without a new SDK start being
        // logged.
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

    /** The speed test screen of a new MainActivity (consent saved), against the local speed-test service. */
    private SpeedTestFragment speedTestScreen() throws Exception {
        service = new SpeedTestService("127.0.0.1", 0, 52.5, 13.4, 2_000_000).start();
        // Points the speed test at the local service through a system property, cleared again in
        // uproot.
        System.setProperty("lte4g.speedtest.base", service.baseAddress());
        saveConsent();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.navigation_speed_test);
        shadowOf(Looper.getMainLooper()).idle();
        // The nav host's primary navigation fragment is the screen just navigated to.
        return (SpeedTestFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Begin test, the whole run, then the interstitial's delay after the result. */
    private static void finishSpeedTest(SpeedTestFragment fragment) throws InterruptedException {
        fragment.binding.startButton.performClick();
        await(() -> fragment.getViewModel().progressState.getValue() instanceof SpeedSuccess);
        // One more second of looper time covers the wait before the interstitial appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void finishedSpeedTestShowsAnInterstitialOnceWithinTheInterval() throws Exception {
        SpeedTestFragment fragment = speedTestScreen();
        InterstitialAdController interstitial = (InterstitialAdController) ((MainActivity) fragment.requireActivity()).interstitialAdController.getValue();
        // The test run begins only once the controller's load state reads 2.
        await(() -> interstitial.loadState == 2);

        long before = fragment.adManager.lastShownTime;
        finishSpeedTest(fragment);
        // A later lastShownTime proves an interstitial was shown for the first run.
        await(() -> fragment.adManager.lastShownTime > before);
        long shown = fragment.adManager.lastShownTime;
        await(() -> interstitial.loadState == 2);
        // A second finished test within the interval shows none.
        fragment.getViewModel().testState.setValue(new ClickEvent<>(Unit.INSTANCE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(shown, fragment.adManager.lastShownTime);
        assertEquals(2, interstitial.loadState);
    }

    @Test
    public void premiumUsersFinishedSpeedTestShowsNoInterstitial() throws Exception {
        BillingClient.setOwnedPurchasesForTest("com.lte4g.adfree");
        SpeedTestFragment fragment = speedTestScreen();
        MainActivity activity = (MainActivity) fragment.requireActivity();
        // The run starts only after the premium row reads purchased.
        await(() -> premium(activity));
        long before = fragment.adManager.lastShownTime;
        finishSpeedTest(fragment);
        assertEquals(before, fragment.adManager.lastShownTime);
        // Besides showing nothing, the controller holds no loaded ad at all.
        assertNull(((InterstitialAdController) activity.interstitialAdController.getValue()).ad);
    }

    /**
     * A missing row counts as not premium.
     */
    static boolean premium(MainActivity activity) {
        PremiumVersion row = (PremiumVersion) activity.getViewModel().getPremiumStatus().getValue();
        return row != null && row.purchased;
    }

    @Test
    public void premiumShowsNoBanner() throws Exception {
        BillingClient.setOwnedPurchasesForTest("com.lte4g.adfree");
        saveConsent();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> premium(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AdView banner = find(activity.getWindow().getDecorView());
        // Either no AdView exists or it has no children, while the SDK still starts exactly once,
        // so premium skips only the banner.
        assertTrue(banner == null || banner.getChildCount() == 0);
        assertEquals(1, adsStarts.size());
    }
}
