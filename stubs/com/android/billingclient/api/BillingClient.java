/*
 * Stand-in for the Play Billing client (com.android.billingclient:billing is not rebuilt here):
 * only the members the app calls. It answers as for an unpaid user: it connects, knows one
 * in-app product (com.lte4g.adfree, with a price), owns nothing, and every purchase flow ends
 * cancelled. Only a test's own call to setOwnedPurchasesForTest gives it an owned purchase.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
    }

    /** The one product the stand-in's store sells, and its price. */
    static final String PRODUCT_ID = "com.lte4g.adfree";
    static final String PRICE = "$1.99";

    /** The purchases the account owns: none, unless a test sets them. */
    private static final List<Purchase> owned = new ArrayList<>();
    private static final Set<String> acknowledged = new HashSet<>();

    /** For tests only: the account now owns these products (none when called without ids). */
    public static synchronized void setOwnedPurchasesForTest(String... productIds) {
        owned.clear();
        acknowledged.clear();
        for (String id : productIds) {
            owned.add(new Purchase("{\"productId\":\"" + id + "\",\"purchaseToken\":\"token-" + id
                    + "\",\"purchaseState\":1,\"acknowledged\":false}", ""));
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Records nothing, and build() does not check for it, unlike Play Billing, where this call
         * turns on support for pending purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Connects at once and calls back on the caller's thread before returning, unlike Play
     * Billing, which binds to the Play service asynchronously and can fail. This stub never calls
     * onBillingServiceDisconnected.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    private BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    /**
     * Answers synchronously from the fixed product and price, instead of asking Google Play for
     * the catalog.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            listener.onProductDetailsResponse(disconnected(), new ArrayList<>());
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            if (PRODUCT_ID.equals(product.productId) && ProductType.INAPP.equals(product.productType)) {
                details.add(new ProductDetails(product.productId, product.productType, PRICE));
            }
        }
        listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details);
    }

    /**
     * Returns only what setOwnedPurchasesForTest stored, not the account's purchases known to
     * Google Play.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>());
            return;
        }
        List<Purchase> result = new ArrayList<>();
        if (ProductType.INAPP.equals(params.productType)) {
            synchronized (BillingClient.class) {
                result.addAll(owned);
            }
        }
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), result);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            listener.onAcknowledgePurchaseResponse(disconnected());
            return;
        }
        synchronized (BillingClient.class) {
            for (Purchase purchase : owned) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    acknowledged.add(params.purchaseToken);
                    listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
                    return;
                }
            }
        }
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Item is not owned by the user"));
    }

    /** No payment can be made here: a launched flow always ends cancelled, without a purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            BillingResult result = disconnected();
            purchasesUpdatedListener.onPurchasesUpdated(result, null);
            return result;
        }
        purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "No payment in this build."), null);
        return new BillingResult(BillingResponseCode.OK, "");
    }
}
