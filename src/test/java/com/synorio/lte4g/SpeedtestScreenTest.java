/*
 * Runs the speed test screen end to end against a local SpeedTestService. setUp starts the
 * service, puts its address in the lte4g.speedtest.base system property, then builds MainActivity
 * and navigates to the speed test destination. Tests read progress from the fragment's view model
 * and saved results from a COUNT(*) query on speed_test_history. await() pumps the main looper
 * until a condition holds. tearDown stops the service, clears the property and settles
 * preferences, so the next test starts from the same point.
 */
package com.synorio.lte4g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.SpeedTestBinding;
import app.device.SingletonCImpl;
import app.diagnostics.ErrorResult;
import app.diagnostics.SpeedSuccess;
import app.diagnostics.StatusResult;

import com.synorio.lte4g.data.db.AppDatabase;
import com.synorio.lte4g.ui.MainActivity;
import com.synorio.lte4g.ui.speedtest.SpeedHistoryActivity;
import com.synorio.lte4g.ui.speedtest.SpeedTestFragment;
import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import speedtestservice.SpeedTestService;

/** The speed test screen in the main window, against the replacement service (stubs/speedtestservice). */
@RunWith(RobolectricTestRunner.class)
public class SpeedtestScreenTest {
    private SpeedTestService service;
    private SpeedTestFragment fragment;
    private AppDatabase database;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and baseAddress() then reports the address
        // actually bound.
        service = new SpeedTestService("127.0.0.1", 0, 52.5, 13.4, 2_000_000).start();
        System.setProperty("lte4g.speedtest.base", service.baseAddress());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Navigation is asynchronous, so the looper is idled before the primary navigation
        // fragment is read.
        host.getNavController().navigate(R.id.navigation_speed_test);
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (SpeedTestFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The database comes from the Hilt singleton component, so rows() counts the same table
        // the screen writes through.
        database = (AppDatabase) ((SingletonCImpl) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent()).appDatabaseProvider.get();
    }

    @After
    public void tearDown() throws Exception {
        service.stop();
        System.clearProperty("lte4g.speedtest.base");
        MainActivityTest.settlePreferences();
    }

    /**
     * Up to 600 rounds of 50 ms looper time plus 50 ms sleep, about 30 s of wall time at most. It
     * returns without failing when the condition never holds, leaving the following assertions to
     * report it.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Counts rows with SQL directly, without the app's repository.
     */
    private int rows() {
        try (Cursor c = database.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM speed_test_history")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * The current progress value, which tests compare by type or by identity with the StatusResult
     * constants.
     */
    private Object state() {
        return fragment.getViewModel().progressState.getValue();
    }

    @Test
    public void startRunsToSuccessAndSavesOneRow() throws Exception {
        assertEquals(fragment.getString(R.string.begin_test), fragment.binding.startButton.getText().toString());
        fragment.binding.startButton.performClick();
        // Waits for both the success state and the saved row, because the state can change before
        // the insert completes.
        await(() -> state() instanceof SpeedSuccess && rows() == 1);
        SpeedSuccess success = (SpeedSuccess) state();
        // Speeds are held as strings, so they are parsed to check that they are positive.
        assertTrue(Double.parseDouble(success.download) > 0);
        assertTrue(Double.parseDouble(success.upload) > 0);
        assertEquals(1, rows());
        // The upload label is the upload string followed by " Mbps".
        assertEquals(success.upload + " Mbps", fragment.binding.uploadText.getText().toString());
        assertEquals(fragment.getString(R.string.finished), fragment.binding.hintText.getText().toString());
    }

    @Test
    public void historyItemOpensHistory() {
        // The item is dispatched through the activity's menu path with the options-panel feature,
        // as a real menu selection would be.
        fragment.requireActivity().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.menu_history));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(SpeedHistoryActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void abortWhileRunningGoesBackToIdle() throws Exception {
        fragment.binding.startButton.performClick();
        // While RUNNING, the same button reads abort, so the second click below cancels the test.
        await(() -> state() == StatusResult.RUNNING);
        assertEquals(fragment.getString(R.string.abort), fragment.binding.startButton.getText().toString());
        fragment.binding.startButton.performClick();
        // 500 ms of looper time lets the cancellation and the state change run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        SpeedTestViewModel viewModel = fragment.getViewModel();
        assertEquals(StatusResult.IDLE, state());
        assertTrue(viewModel.timerJob.isCancelled());
        assertEquals(fragment.getString(R.string.begin_test), fragment.binding.startButton.getText().toString());
    }

    @Test
    public void serviceStoppedEndsInError() throws Exception {
        // With the service stopped first, nothing answers at the address. The run must end in
        // ErrorResult(no_connection), with that hint shown and no row saved.
        service.stop();
        fragment.binding.startButton.performClick();
        await(() -> state() instanceof ErrorResult);
        assertEquals(new ErrorResult(R.string.no_connection), state());
        assertEquals(fragment.getString(R.string.no_connection), fragment.binding.hintText.getText().toString());
        assertEquals(0, rows());
    }

    @Test
    public void screenBoundBeforeItsViewModelShowsEmptyTexts() {
        // Inflated with data binding but given no view model, the layout's bound texts resolve to
        // empty strings once pending bindings run.
        SpeedTestBinding unbound = DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.fragment_speed_test, null, false);
        unbound.executePendingBindings();
        assertEquals("", unbound.startButton.getText().toString());
        assertEquals("", unbound.hintText.getText().toString());
    }
}
