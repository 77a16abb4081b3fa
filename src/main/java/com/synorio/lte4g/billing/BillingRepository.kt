package com.synorio.lte4g.billing

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.d0_2
import androidx.lifecycle.l_2
import b3.b_2
import b3.c_2
import b3.i_2
import b3.k_2
import b3.m_2
import b3.n_2
import b3.o_2
import b3.s_2
import b3.v_2
import com.android.billingclient.api.Purchase
import com.synorio.lte4g.billing.localdb.LocalBillingDatabase
import e.v0_2
import app.coroutines.b1_2
import app.coroutines.h0_2
import app.billing.AcknowledgePurchase
import app.billing.ConnectBilling
import app.billing.EmptyLambda
import app.billing.ProcessPurchases
import app.billing.QueryProductDetails
import app.billing.QueryProducts
import app.billing.ReconnectBilling
import app.billing.RefreshPurchases
import app.billing.VerifyPurchases
import ka.e_2
import z8.b_2.S
import z8.b_2.k0
import s5.h_2.t
import da.h_2.a1
import n9.j_2.D0
import j.j_2

class BillingRepository(
    private val context: Context?,
    private val localCacheBillingClient: LocalBillingDatabase
) : l_2, c_2 {
    private lateinit var playStoreBillingClient: b_2
    private var lastProduct: k_2? = null
    private val coroutineScope: e_2 = z8.b_2.b(b1_2(null).C(h0_2.b))
    private var billingState: v9.a_2 = EmptyLambda.ONE_ARITY

    override fun a(owner: d0_2) {}

    override fun e(owner: d0_2) {}

    override fun f(owner: d0_2) {}

    override fun g(owner: d0_2) {}

    /**
     * Requires c to have run first, since reading the lateinit client before then throws. Teardown
     * runs only while the client reports itself connected.
     */
    override fun b(owner: d0_2) {
        pa.a_2.a(*arrayOf<Any>())
        pa.a_2.a()
        val billingClient = playStoreBillingClient
        // Ends the connection to the billing service
        if (billingClient.a()) {
            billingClient.f.I(q5.a_2.r0(12))
            try {
                if (billingClient.d != null) {
                    billingClient.d.J()
                }
                if (billingClient.h != null) {
                    val connection = billingClient.h
                    // Both fields change under the same lock so another thread holding it never
                    // sees one updated without the other.
                    synchronized(connection.v) {
                        connection.x = null
                        connection.w = true
                    }
                }
                // Unbinding happens only when both fields are set, but g is cleared either way.
                if (billingClient.h != null && billingClient.g != null) {
                    com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Unbinding from service.")
                    billingClient.e.unbindService(billingClient.h)
                    billingClient.h = null
                }
                billingClient.g = null
                val executor = billingClient.t
                if (executor != null) {
                    executor.shutdownNow()
                    billingClient.t = null
                }
            } catch (exception: Exception) {
                com.google.android.gms.internal.play_billing.p_2.f(
                    "BillingClient",
                    "There was an exception while ending connection!",
                    exception
                )
            } finally {
                // Runs even if a teardown step throws, so the client always ends in state 3.
                billingClient.a = 3
            }
        }
    }

    override fun c(owner: d0_2) {
        pa.a_2.a(*arrayOf<Any>())
        pa.a_2.a()
        // A null Context fails here before any client or connection is created.
        val validContext = context ?: throw IllegalArgumentException("Please provide a valid Context.")
        playStoreBillingClient = b_2(validContext, this)
        // Connecting is launched on the scope. The setup result arrives later through
        // onBillingSetupFinished.
        S(coroutineScope, null, 0, ConnectBilling(this, null), 3)
    }

    fun onBillingSetupFinished(billingResult: i_2) {
        if (billingResult.a == 0) {
            pa.a_2.a(*arrayOf<Any>())
            S(coroutineScope, null, 0, QueryProducts(this, null), 3)
        } else {
            pa.a_2.a(*arrayOf<Any>())
        }
    }

    fun onPurchasesUpdated(
        billingResult: i_2,
        purchases: List<Purchase>?
    ) {
        when (billingResult.a) {
            -1 -> S(coroutineScope, null, 0, ConnectBilling(this, null), 3)
            7 -> {
                pa.a_2.a(*arrayOf<Any>())
                S(coroutineScope, null, 0, ReconnectBilling(this, null), 3)
            }
            0 -> {
                if (purchases != null) {
                    // A null purchase list with code 0 is ignored.
                    val uniquePurchases = D0(purchases)
                    S(coroutineScope, null, 0, VerifyPurchases(uniquePurchases, this, null), 3)
                }
            }
            else -> pa.a_2.e(*arrayOf<Any>())
        }
    }

    suspend fun processPurchases(purchases: MutableList<Purchase>) {
        // Purchases are acknowledged one after another. A failure on one does not stop the rest.
        for (purchase in purchases) {
            val acknowledgeParams = b3.a_2()
            val json = purchase.c
            // Prefers "token" and falls back to "purchaseToken" when the JSON lacks it.
            acknowledgeParams.v = json.optString("token", json.optString("purchaseToken"))
            val billingResult =
                k0(h0_2.b, AcknowledgePurchase(this, acknowledgeParams, null)) as i_2
            pa.a_2.a(*arrayOf<Any>())
            if (billingResult.a == 0) {
                S(coroutineScope, null, 0, ProcessPurchases(purchase, this, null), 3)
            } else {
                // Only code 5 carrying this exact message triggers a refresh. Other failures are
                // just logged.
                if (billingResult.a == 5) {
                    val errorMessage: String = billingResult.b
                    if (a1(errorMessage, "item is not owned by the user", true)) {
                        S(coroutineScope, null, 0, RefreshPurchases(this, null), 3)
                    }
                }
                pa.a_2.a()
            }
        }
    }

    suspend fun queryProductDetails(productSubscripts: MutableList<String>) {
        val i = n_2()
        // Only the first id is used. An empty list throws IndexOutOfBoundsException here.
        val subsList = productSubscripts[0]
        i.a = subsList
        i.b = "inapp"
        if (subsList == null) {
            throw IllegalArgumentException("Product id must be provided.")
        }
        val productDetailsList = t(o_2(i))
        if (productDetailsList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        for (product in productDetailsList) {
            // "play_pass_subs" is left out of the check. For example, "inapp" plus
            // "play_pass_subs" passes, but two other distinct types throw.
            if ("play_pass_subs" != product.b) productTypes.add(product.b)
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException(
                "All products should be of the same product type."
            )
        }
        val b = v0_2(null as Any?)
        b.w = com.google.android.gms.internal.play_billing.e_2.x(productDetailsList)
        pa.a_2.a(*arrayOf<Any>())
        productSubscripts.toString()

        val builtPurchasesList = k0(h0_2.b, QueryProductDetails(this, b, null)) as b3.l_2
        pa.a_2.a(*arrayOf<Any>())
        val billingResult = builtPurchasesList.a.a
        if (billingResult == 0) {
            val productDetailsList = builtPurchasesList.b
            if (productDetailsList != null && productDetailsList.isNotEmpty()) {
                for (productDetails in productDetailsList) {
                    pa.a_2.a(*arrayOf<Any>())
                    // When several details come back, lastProduct keeps the last one.
                    lastProduct = productDetails
                }
            }
        } else {
            pa.a_2.c()
        }
    }

    suspend fun queryPurchases() {
        pa.a_2.a(*arrayOf<Any>())
        // The set collapses repeated purchases before verification.
        var currentPurchaseList = HashSet<Purchase>()
        val billingClient = playStoreBillingClient
        val deferred = z8.b_2.a()
        val callback = v8.c_2(20, deferred)
        // Queries the owned in-app purchases; failures complete the callback with an error result
        if (!billingClient.a()) {
            val billingResult = v_2.j
            billingClient.f.H(q5.a_2.m0(2, 9, billingResult))
            com.google.android.gms.internal.play_billing.e_2.w
            callback.x(billingResult, com.google.android.gms.internal.play_billing.i_2.z)
        } else if (TextUtils.isEmpty("inapp")) {
            com.google.android.gms.internal.play_billing.p_2.e(
                "BillingClient",
                "Please provide a valid product type."
            )
            val billingResult = v_2.e
            billingClient.f.H(q5.a_2.m0(50, 9, billingResult))
            com.google.android.gms.internal.play_billing.e_2.w
            callback.x(billingResult, com.google.android.gms.internal.play_billing.i_2.z)
        } else if (billingClient.g(
                s_2(billingClient, "inapp", callback, 0),
                30000L,
                j_2(billingClient, callback, 14),
                billingClient.c()
            ) == null
        ) {
            val billingResult = billingClient.e()
            billingClient.f.H(q5.a_2.m0(25, 9, billingResult))
            com.google.android.gms.internal.play_billing.e_2.w
            callback.x(billingResult, com.google.android.gms.internal.play_billing.i_2.z)
        }
        val result = deferred.e0() as m_2
        pa.a_2.a(*arrayOf<Any>())
        result.b.size
        currentPurchaseList.addAll(result.b)
        // An empty result still triggers a refresh rather than doing nothing.
        if (currentPurchaseList.isNotEmpty()) {
            S(coroutineScope, null, 0, VerifyPurchases(currentPurchaseList, this, null), 3)
        } else {
            S(coroutineScope, null, 0, RefreshPurchases(this, null), 3)
        }
    }
}
