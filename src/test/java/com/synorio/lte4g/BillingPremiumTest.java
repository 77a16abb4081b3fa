/*
 * Drives billing and the premium state through the real Hilt singleton graph. start() ties the
 * billing repository to a fresh activity's lifecycle, keeps the premium LiveData observed and runs
 * a blocking refresh. awaitPremium then polls until the stored row and the combined state agree.
 * Tests set owned products before start and clear them afterwards, and the @After step also
 * settles DataStore writes so no purchase or queued write carries into the next test.
 */
package com.synorio.lte4g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import app.device.SingletonCImpl;
import app.premium.PremiumVersion;
import app.premium.PremiumSource;

import com.android.billingclient.api.BillingClient;
import com.synorio.lte4g.billing.BillingRepository;
import com.synorio.lte4g.ui.proversion.ProVersionActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Billing and the premium state through the app's singleton graph and the pro version screen. The
 * billing repository follows an activity's lifecycle as it follows MainActivity's.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingPremiumTest {

    @After
    public void unpaid() throws Exception {
        // Called with no arguments, it leaves no owned purchases.
        BillingClient.setOwnedPurchasesForTest();
        MainActivityTest.settlePreferences();
    }

    /** Starts billing with an activity, the ads SDK ready (as MobileAdsInitCoroutine leaves it). */
    private static PremiumSource start() throws InterruptedException {
        SingletonCImpl graph = (SingletonCImpl) ((GeneratedComponentManager) RuntimeEnvironment.getApplication()).generatedComponent();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        activity.getLifecycle().addObserver((BillingRepository) graph.billingRepositoryProvider.get());
        PremiumSource premium = (PremiumSource) graph.localPurchaseSourceProvider.get();
        // Observers that do nothing keep both LiveData active; an inactive LiveData need not
        // compute its value, and getValue could stay null.
        premium.getPremiumStatus().observeForever(value -> { });
        premium.getCombinedState().observeForever(value -> { });
        // Blocks until the suspending refresh returns, so the first poll already follows it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> premium.refresh(continuation));
        return premium;
    }

    /**
     * Waits for the premium row; ads then load exactly when it is not purchased, once the stored
     * status (read on another thread) has reached the combined state too.
     */
    private static void awaitPremium(PremiumSource premium, boolean purchased) throws InterruptedException {
        PremiumVersion row = null;
        // Up to 400 rounds of a looper drain and a 10 ms sleep, about 4 seconds of real time.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            row = (PremiumVersion) premium.getPremiumStatus().getValue();
            // Returns early only when the row matches and the combined state is its opposite:
            // purchased true needs false, and purchased false needs true.
            if (row != null && row.purchased == purchased && Boolean.valueOf(!purchased).equals(premium.getCombinedState().getValue())) {
                return;
            }
            Thread.sleep(10);
        }
        // After the loop, a missing or wrong row fails with a message, and a right row with a
        // wrong combined state fails in the assert.
        if (row == null || row.purchased != purchased) {
            fail("premium_version never became purchased=" + purchased);
        }
        assertEquals(!purchased, premium.getCombinedState().getValue());
    }

    @Test
    public void unpaidStaysNotPremiumAndBuyEndsWithoutPurchase() throws Exception {
        PremiumSource premium = start();
        awaitPremium(premium, false);
        ProVersionActivity pro = Robolectric.buildActivity(ProVersionActivity.class).setup().get();
        assertEquals("$1.99", pro.binding.priceText.getText().toString());
        pro.binding.purchaseButton.performClick();
        // Gives the purchase flow real time to end before the state is polled again.
        Thread.sleep(200);
        awaitPremium(premium, false);
    }

    @Test
    public void ownedPurchaseUnlocksAndRestoreWithoutItLocksAgain() throws Exception {
        // Marks this product id as owned before billing starts, so the first query finds it.
        BillingClient.setOwnedPurchasesForTest("com.lte4g.adfree");
        PremiumSource premium = start();
        awaitPremium(premium, true);
        // Cleared before the restore, so the restore's query finds nothing and premium must turn
        // off.
        BillingClient.setOwnedPurchasesForTest();
        ProVersionActivity pro = Robolectric.buildActivity(ProVersionActivity.class).setup().get();
        pro.binding.restoreButton.performClick();
        awaitPremium(premium, false);
    }
}
