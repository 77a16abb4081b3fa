/* Stand-in for Play Billing's connection listener (see BillingClient): the members the app implements. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
