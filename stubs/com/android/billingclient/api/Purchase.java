/* Stand-in for Play Billing's purchase (see BillingClient): read from its JSON. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public final class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
        try {
            this.json = new JSONObject(originalJson);
        } catch (JSONException e) {
            // Malformed JSON throws IllegalArgumentException here, while the Play Billing
            // constructor throws the checked JSONException.
            throw new IllegalArgumentException(e);
        }
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState", PurchaseState.PURCHASED);
    }

    public List<String> getProducts() {
        return Collections.singletonList(json.optString("productId"));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Purchase && originalJson.equals(((Purchase) other).originalJson);
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }
}
