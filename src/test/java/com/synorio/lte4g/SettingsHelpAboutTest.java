/*
 * Covers SettingsActivity, HelpActivity and AboutActivity. It checks the theme choice and that it
 * survives into a new repository and MainActivity, the share and navigation rows, hiding
 * remove-ads once a purchase row exists, and the version and feedback rows. await bridges
 * background work by polling with main-looper drains. Each test ends by settling queued DataStore
 * writes through MainActivityTest's helper.
 */
package com.synorio.lte4g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import app.data.local.LocalStore;
import app.data.repo.DefaultRepository;
import app.databinding.AboutBindingImpl;
import app.device.SingletonCImpl;
import app.premium.PremiumVersion;

import com.synorio.lte4g.billing.localdb.LocalBillingDatabase;
import com.synorio.lte4g.ui.about.AboutActivity;
import com.synorio.lte4g.ui.help.HelpActivity;
import com.synorio.lte4g.ui.settings.SettingsActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.function.BooleanSupplier;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsHelpAboutTest {

    @After
    public void settle() throws Exception {
        MainActivityTest.settlePreferences();
    }

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Runs the main looper until done holds (background work: DataStore, Room). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 seconds; the assert below then fails on a timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static Intent next(Activity activity) {
        // Takes the next recorded started intent off the activity's shadow, so each call sees a
        // new one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertShares(Intent chooser) {
        // Expects a chooser that carries a SEND intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void darkThemeIsSavedAppliedAndReadAfterRestart() throws Exception {
        // Activities of earlier tests stay alive in this JVM; a night-mode change would recreate
        // them too, which Robolectric cannot nest. Only this test's activities take part.
        java.lang.reflect.Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The delegates collection is a static field, read with get(null); clearing it leaves only
        // delegates created afterwards.
        delegates.setAccessible(true);
        ((java.util.Collection<?>) delegates.get(null)).clear();
        org.robolectric.android.controller.ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        settings.binding.themeRow.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 is the choice this test expects to show "Dark", store index 1 and MODE_NIGHT_YES.
        dialog.getListView().performItemClick(null, 1, 1);
        // Robolectric recreates the activity once per AppCompat delegate: the dialog's must be gone.
        dialog.dismiss();
        // The night mode does not change at once, so the test polls for it.
        await(() -> AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
        assertEquals("Dark", settings.binding.darkThemeSummary.getText().toString());
        // A restarted app reads the theme from a new store over the same data store file.
        DefaultRepository restarted = new DefaultRepository(CoroutineScopeKt.MainScope(), new LocalStore(RuntimeEnvironment.getApplication()));
        // Index 1 read back is the item picked above, now coming from the data store file.
        assertEquals(1, restarted.getThemeIndex());
        // MainActivity applies the saved theme before it inflates its layout.
        controller.pause().stop().destroy();
        // Resetting to follow-system first means only MainActivity's start can set YES again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        start(com.synorio.lte4g.ui.MainActivity.class);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void settingsRowsShareOpenAboutAndHideRemoveAdsWhilePremium() throws Exception {
        SettingsActivity settings = start(SettingsActivity.class);
        settings.binding.shareApp.performClick();
        assertShares(next(settings));
        settings.binding.aboutRow.performClick();
        assertEquals(AboutActivity.class.getName(), next(settings).getComponent().getClassName());

        SingletonCImpl component = (SingletonCImpl) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        LocalBillingDatabase database = (LocalBillingDatabase) component.localBillingDatabaseProvider.get();
        // Room rejects queries on the main thread by default, so the insert runs on its own
        // thread; join waits for it to finish.
        Thread purchase = new Thread(() -> database.premiumVersionDao().insert(new PremiumVersion(true)));
        purchase.start();
        purchase.join();
        // The new row reaches the screen through background work, so the test polls for GONE.
        await(() -> settings.binding.removeAds.getVisibility() == View.GONE);
    }

    @Test
    public void helpMenuSharesOpensSettingsAndBackFinishes() {
        HelpActivity help = start(HelpActivity.class);
        shadowOf(help).clickMenuItem(R.id.menu_share);
        assertShares(next(help));
        shadowOf(help).clickMenuItem(R.id.menu_settings);
        assertEquals(SettingsActivity.class.getName(), next(help).getComponent().getClassName());
        help.getOnBackPressedDispatcher().onBackPressed();
        // isFinishing turns true as soon as the back press ends the screen, before it is
        // destroyed.
        assertTrue(help.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndItsRowsShareAndWriteFeedback() {
        AboutActivity about = start(AboutActivity.class);
        // Version name and version code as the screen formats them.
        assertEquals("V1.7.3 (211703)", about.binding.versionText.getText().toString());
        // The share and feedback rows are read through the generated implementation's fields.
        AboutBindingImpl binding = (AboutBindingImpl) about.binding;
        binding.shareRow.performClick();
        assertShares(next(about));
        binding.feedbackRow.performClick();
        Intent feedback = next(about);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto", feedback.getData().getScheme());
    }
}
