/*
 * Checks the speed history screen in Robolectric against records written through the repository's
 * own suspend save function, which runs under runBlocking before the activity is built. The
 * helpers reach the Hilt singleton component of the test application for the repository and the
 * database, and they read the list the adapter holds. idle() has to follow each step that starts
 * work, because it gives both main-looper time and real time for results posted from other
 * threads. clear() goes through the options menu and the confirmation dialog, so the test can
 * compare the negative answer with the positive one.
 */
package com.synorio.lte4g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.device.SingletonCImpl;
import app.devicestate.SpeedHistoryRepositoryKt;
import app.devicestate.SpeedTestHistoryRepository;
import app.history.SpeedRecord;
import app.infodetails.ItemAdapter;

import com.synorio.lte4g.data.db.AppDatabase;
import com.synorio.lte4g.ui.speedtest.SpeedHistoryActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The speed history screen over rows written through the app's own save path. */
@RunWith(RobolectricTestRunner.class)
public class SpeedtestHistoryTest {

    /**
     * Runs 20 rounds of 50 ms main-looper time plus 50 ms real sleep, about one second of each, so
     * work finished on other threads can post to the main thread and be processed.
     */
    private void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Casts the Robolectric application to Hilt's component manager to reach the generated
     * singleton component and its providers directly.
     */
    private SingletonCImpl component() {
        return (SingletonCImpl) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /**
     * Reads the list last submitted to the adapter instead of the drawn rows, so the checks do not
     * depend on layout or scrolling.
     */
    private List<?> shown(SpeedHistoryActivity activity) {
        return ((ItemAdapter) activity.binding.historyList.getAdapter()).getCurrentList();
    }

    /**
     * Selecting the clear action is expected to open an AlertDialog. getLatestDialog picks it up
     * and the button constant chooses the answer, and idle() then lets any delete finish.
     */
    private void clear(SpeedHistoryActivity activity, int button) throws InterruptedException {
        MenuItem item = new RoboMenuItem(R.id.action_clear);
        activity.onOptionsItemSelected(item);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void listsNewestFirstAndClearsOnYesOnly() throws Exception {
        SpeedTestHistoryRepository holder = (SpeedTestHistoryRepository) component().speedDaoProvider.get();
        // The records are saved oldest first (times 1,000,000 then 2,000,000), so the newest-first
        // order seen below must come from the screen and not from insertion order.
        for (SpeedRecord record : new SpeedRecord[] {new SpeedRecord(1_000_000L, "12.00", "30.00", "5.00", 0), new SpeedRecord(2_000_000L, "8.00", "50.00", "9.00", 0)}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SpeedHistoryRepositoryKt.saveSpeedRecord(holder, record, continuation));
        }
        SpeedHistoryActivity activity = Robolectric.buildActivity(SpeedHistoryActivity.class).setup().get();
        idle();
        List<?> rows = shown(activity);
        // Two records still give 10 entries: the newest record, the older one, then null
        // placeholders from index 2 on. The adapter count agrees.
        assertEquals(10, rows.size());
        assertEquals(2_000_000L, ((SpeedRecord) rows.get(0)).time);
        assertEquals(1_000_000L, ((SpeedRecord) rows.get(1)).time);
        assertNull(rows.get(2));
        RecyclerView list = activity.binding.historyList;
        assertEquals(10, list.getAdapter().getItemCount());

        // Answering no must leave the list as it was, with the newest record still first.
        clear(activity, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2_000_000L, ((SpeedRecord) shown(activity).get(0)).time);

        clear(activity, DialogInterface.BUTTON_POSITIVE);
        AppDatabase database = (AppDatabase) component().appDatabaseProvider.get();
        // The table is counted with SQL directly, so the check does not go through the screen's
        // own query.
        try (Cursor c = database.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM speed_test_history")) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
        // With the table empty, the list keeps its 10 entries, and the first one is now a null
        // placeholder.
        assertEquals(10, shown(activity).size());
        assertNull(shown(activity).get(0));

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
