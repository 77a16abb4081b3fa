package com.synorio.lte4g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.room.Room;

import app.analytics.FirebaseAnalyticsLogger;
import app.devicestate.StateHolder;
import app.diagnostics.ErrorResult;
import app.diagnostics.SpeedSuccess;
import app.speedtest.RunSpeedTest;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.synorio.lte4g.data.db.AppDatabase;
import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import speedtestservice.SpeedTestService;

/** The speed test through its view model against the replacement service (stubs/speedtestservice). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SpeedtestViewModelTest {
    private SpeedTestService service;
    private AppDatabase database;
    private SpeedTestViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        service = new SpeedTestService("127.0.0.1", 0, 52.5, 13.4, 2_000_000).start();
        System.setProperty("lte4g.speedtest.base", service.baseAddress());
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        FirebaseAnalyticsLogger analytics = new FirebaseAnalyticsLogger();
        analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        viewModel = new SpeedTestViewModel(new StateHolder(database.speedTestHistoryDao()), analytics);
    }

    @After
    public void tearDown() {
        service.stop();
        System.clearProperty("lte4g.speedtest.base");
        database.close();
    }

    private void start() {
        viewModel.timerJob = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunSpeedTest(viewModel, null));
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int rows() {
        try (Cursor c = database.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM speed_test_history")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void runReachesSuccessAndSavesOneRow() throws Exception {
        start();
        await(() -> viewModel.progressState.getValue() instanceof SpeedSuccess && rows() == 1);
        SpeedSuccess success = (SpeedSuccess) viewModel.progressState.getValue();
        assertTrue(Double.parseDouble(success.download) > 0);
        assertTrue(Double.parseDouble(success.upload) > 0);
        assertEquals(1, rows());
        assertEquals(R.string.finished, (int) (Integer) viewModel.hintText.getValue());
        assertEquals(success.download, viewModel.downloadText.getValue());
    }

    @Test
    public void serviceStoppedEndsInError() throws Exception {
        service.stop();
        start();
        await(() -> viewModel.progressState.getValue() instanceof ErrorResult);
        assertEquals(new ErrorResult(R.string.no_connection), viewModel.progressState.getValue());
        assertEquals(R.string.no_connection, (int) (Integer) viewModel.hintText.getValue());
        assertEquals(0, rows());
    }
}
