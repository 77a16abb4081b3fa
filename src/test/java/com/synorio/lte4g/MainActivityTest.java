/*
 * Exercises MainActivity under Robolectric: toolbar and navigation wiring, drawer and share
 * actions, back handling, the rate request on the third start with its feedback branch, and hiding
 * remove-ads once a purchase is owned. Preferences live in one DataStore for the whole JVM, so
 * every test starts from cleared preferences and ends by settling queued writes. Other test
 * classes call the same static helpers. Most steps drain the main looper after an action, because
 * its results can be posted there instead of applied at once.
 */
package com.synorio.lte4g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import app.data.local.LocalStore;

import com.synorio.lte4g.ui.MainActivity;
import com.synorio.lte4g.ui.about.AboutActivity;

import java.lang.reflect.Field;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startWithNoPreferences() throws Exception {
        clearPreferences();
    }

    @After
    public void settle() throws Exception {
        settlePreferences();
    }

    @SuppressWarnings("unchecked")
    private static DataStore<Preferences> store() throws Exception {
        // Reflection reaches LocalStore's private store field; the new LocalStore only serves as a
        // way in to the shared store.
        Field field = LocalStore.class.getDeclaredField("store");
        field.setAccessible(true);
        return (DataStore<Preferences>) field.get(new LocalStore(RuntimeEnvironment.getApplication()));
    }

    /** The app's preferences outlive a test in this JVM (DataStore keeps one instance): clears them. */
    static void clearPreferences() throws Exception {
        DataStore<Preferences> store = store();
        // runBlocking waits until the edit that empties every key has been written.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> PreferencesKt.edit(store, (preferences, edited) -> {
            preferences.clear();
            return Unit.INSTANCE;
        }, done));
    }

    /**
     * Lets the preference writes that a test left queued finish while its main looper still runs. A
     * write's change runs on its caller's dispatcher, often the main one; left for the next test, it
     * would never run, and every later write would wait for it.
     */
    static void settlePreferences() throws Exception {
        DataStore<Preferences> store = store();
        // An edit that changes nothing still queues behind earlier writes, so its completion means
        // those have finished.
        FutureTask<Object> write = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> PreferencesKt.edit(store, (preferences, edited) -> Unit.INSTANCE, done)));
        // Runs on its own thread because blocking the test thread, which drives the main looper,
        // would stop the writes it waits for.
        new Thread(write).start();
        // Up to 2000 rounds of a drain and a 5 ms sleep, about 10 seconds, ending as soon as the
        // write completes.
        for (int i = 0; i < 2000 && !write.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Rethrows a failed write, or throws TimeoutException if it still has not finished after
        // one more second.
        write.get(1, TimeUnit.SECONDS);
    }

    /**
     * Builds the activity through create, start and resume, then drains the work it posted.
     */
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
        // The activity must open on the switch screen.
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
        // Fires the drawer item as if tapped, with no flags.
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
        // The share may come wrapped in a chooser. In that case the SEND intent is its
        // EXTRA_INTENT; otherwise it is the started intent itself.
        Intent shared = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
        assertEquals(Intent.ACTION_SEND, shared.getAction());
    }

    @Test
    public void backClosesTheOpenDrawer() {
        MainActivity activity = open();
        // Passing false opens the drawer without animation, so it is open at once.
        activity.binding.drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.binding.drawer.isDrawerOpen(GravityCompat.START));
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The drawer closes animated: Robolectric draws nothing, so the test drives its scroller.
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 50 ms of simulated time, one second in all, each followed by a
            // scroller step.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            activity.binding.drawer.computeScroll();
        }
        assertFalse(activity.binding.drawer.isDrawerOpen(GravityCompat.START));
        // The drawer took the back press, so the activity itself does not finish.
        assertFalse(activity.isFinishing());
    }

    /** Three starts of the app: only the third shows a dialog, the rate request. */
    private MainActivity rateRequestOnThirdStart() throws InterruptedException {
        // Forgets dialogs from earlier runs, so the count below covers only these three starts.
        ShadowDialog.reset();
        MainActivity activity = null;
        for (int start = 0; start < 3; start++) {
            activity = open();
            // Each start gets about half a second of real time, 20 sleeps of 25 ms with a drain
            // after each, so background work lands before the next start.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        return activity;
    }

    @Test
    public void thirdStartAsksForARatingAndNoLeadsToTheFeedbackPrompt() throws Exception {
        AdsStartTest.saveConsent();
        MainActivity activity = rateRequestOnThirdStart();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive answer starts an activity whose data string is the store link resource.
        assertEquals(activity.getString(R.string.app_playstore_link), shadowOf(activity).getNextStartedActivity().getDataString());

        // Another run: No asks for feedback, and OK, sure writes the e-mail.
        clearPreferences();
        // With preferences cleared, three more starts show the request again.
        activity = rateRequestOnThirdStart();
        // The mailto intent that the feedback answer is expected to send. Registering an app for
        // it below lets it resolve in Robolectric's package manager, which otherwise knows no
        // handler for it.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail";
        mailApp.activityInfo.name = "mail.Compose";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog feedback = (AlertDialog) ShadowDialog.getLatestDialog();
        // Two dialogs since the reset: the rate request and the feedback prompt that No opened.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the data is compared: the mailto URI with the feedback address.
        assertEquals(mail.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void ownedPurchaseHidesRemoveAds() throws InterruptedException {
        // Only the test's own call gives the billing stand-in an owned purchase.
        com.android.billingclient.api.BillingClient.setOwnedPurchasesForTest("com.lte4g.adfree");
        try {
            MainActivity activity = open();
            android.view.MenuItem removeAds = null;
            // Polls up to 200 times at 25 ms each, about 5 seconds, because the purchase reaches
            // the menu through background work.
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
            // Reset even when the test fails, so later tests in this JVM see no owned purchase.
            com.android.billingclient.api.BillingClient.setOwnedPurchasesForTest();
        }
    }
}
