package com.synorio.lte4g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.room.Room;

import app.data.local.LocalStore;
import app.devicestate.ProviderHolder;
import app.premium.PremiumVersion;
import app.sync.LocalPremiumSource;

import com.android.billingclient.api.BillingClient;
import com.synorio.lte4g.billing.BillingRepository;
import com.synorio.lte4g.billing.localdb.LocalBillingDatabase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Billing and the premium state, wired as the app's singleton providers wire them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingPremiumTest {
    private LocalBillingDatabase database;
    private BillingRepository repository;
    private LocalPremiumSource premiumSource;
    private ActivityController<ComponentActivity> controller;

    @Before
    public void unpaid() {
        BillingClient.setOwnedPurchasesForTest();
    }

    @After
    public void close() {
        BillingClient.setOwnedPurchasesForTest();
        controller.destroy();
        database.close();
    }

    /** As SwitchingProvider builds them, then the activity's lifecycle drives billing. */
    private ComponentActivity start() throws InterruptedException {
        Application context = RuntimeEnvironment.getApplication();
        database = Room.databaseBuilder(context, LocalBillingDatabase.class, "purchase-db").fallbackToDestructiveMigration().build();
        repository = new BillingRepository(context, database);
        premiumSource = new LocalPremiumSource(new LocalStore(context), new ProviderHolder(database.premiumVersionDao()));
        premiumSource.getPremiumStatus().observeForever(value -> { });
        premiumSource.getCombinedState().observeForever(value -> { });
        // The ads SDK is ready (MainActivity's start refreshes the source once it is).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> premiumSource.refresh(continuation));
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        controller.get().getLifecycle().addObserver(repository);
        return controller.get();
    }

    /** Waits for the premium row, then checks that ads load exactly when it is not purchased. */
    private void awaitPremium(boolean purchased) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            PremiumVersion row = (PremiumVersion) premiumSource.getPremiumStatus().getValue();
            if (row != null && row.purchased == purchased) {
                assertEquals(!purchased, premiumSource.getCombinedState().getValue());
                return;
            }
            Thread.sleep(10);
        }
        fail("premium_version never became purchased=" + purchased);
    }

    @Test
    public void unpaidStaysNotPremiumAndBuyEndsWithoutPurchase() throws Exception {
        ComponentActivity activity = start();
        awaitPremium(false);
        assertEquals("$1.99", repository.lastProduct.getOneTimePurchaseOfferDetails().getFormattedPrice());
        repository.launchBillingFlow(activity);
        Thread.sleep(200);
        awaitPremium(false);
    }

    @Test
    public void ownedPurchaseIsAcknowledgedAndUnlocksUntilItIsGone() throws Exception {
        BillingClient.setOwnedPurchasesForTest("com.lte4g.adfree");
        start();
        awaitPremium(true);
        BillingClient.setOwnedPurchasesForTest();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.queryPurchases(continuation));
        awaitPremium(false);
    }
}
