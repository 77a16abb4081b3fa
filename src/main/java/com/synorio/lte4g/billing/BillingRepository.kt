/*
 * Connects to the Play billing service when its lifecycle owner is created, loads in-app product
 * details, acknowledges and dispatches purchases, and ends the connection on destroy. onCreate
 * must run first because it builds the lateinit client that the other calls read. A successful
 * setup launches QueryProducts. Purchase updates and queryPurchases both pass a deduplicated set
 * to VerifyPurchases, and processPurchases acknowledges each purchase before launching
 * ProcessPurchases. Follow-up work starts on one shared IO-backed scope, and the last queried
 * product is kept in lastProduct for launchBillingFlow.
 */
package com.synorio.lte4g.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.synorio.lte4g.billing.localdb.LocalBillingDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import app.billing.AcknowledgePurchase
import app.billing.BillingConnectLambda
import app.billing.DisconnectLambda
import app.billing.EmptyLambda
import app.billing.ProcessPurchases
import app.billing.QueryProductDetails
import app.billing.QueryProducts
import app.billing.ReconnectBilling
import app.billing.RefreshPurchases
import app.billing.VerifyPurchases
import kotlinx.coroutines.withContext

/**
 * The context may be null at construction; it is checked only in onCreate, which throws
 * IllegalArgumentException if it is missing.
 */
class BillingRepository(
    private val context: Context?,
    @JvmField val localCacheBillingClient: LocalBillingDatabase
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Assigned only in onCreate; onDestroy, launchBillingFlow and queryPurchases read it directly
     * and throw UninitializedPropertyAccessException if called earlier.
     */
    lateinit var playStoreBillingClient: BillingClient
    /**
     * Null until queryProductDetails gets a non-empty OK result; launchBillingFlow buys whatever
     * this holds.
     */
    @JvmField var lastProduct: ProductDetails? = null
    /**
     * Every coroutine this class starts shares this one Job and runs on the IO dispatcher, so the
     * billing callbacks return without waiting for the launched work.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Job(null).plus(Dispatchers.IO))
    @JvmField var billingState: () -> Unit = EmptyLambda.INITIAL

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    /**
     * Requires onCreate to have run first, since reading the lateinit client before then throws.
     * Teardown runs only while the client reports itself connected.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        Timber.d("onDestroy")
        Timber.d("endConnection")
        val billingClient = playStoreBillingClient
        // Ends the connection to the billing service
        if (billingClient.isReady()) {
            billingClient.endConnection()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        Timber.d("onCreate")
        Timber.d("startDataSourceConnections")
        // A null context fails here, before any client is assigned, so a later onDestroy would
        // also fail when it reads the uninitialized client.
        val validContext = context ?: throw IllegalArgumentException("Please provide a valid Context.")
        playStoreBillingClient = BillingClient.newBuilder(validContext).setListener(this).enablePendingPurchases().build()
        // The connect routine runs on the IO scope, so onCreate returns before any setup result
        // arrives.
        coroutineScope.launch(block = BillingConnectLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Timber.d("onBillingSetupFinished successfully")
            // Products are queried only after an OK setup; any other code is only logged, with no
            // retry here.
            coroutineScope.launch(block = QueryProducts(this, null))
        } else {
            Timber.d(billingResult.debugMessage)
        }
    }

    override fun onBillingServiceDisconnected() {
        coroutineScope.launch(block = DisconnectLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // The cases compare the raw response code: -1 relaunches the same connect routine as
        // onCreate, 7 logs and launches ReconnectBilling, 0 verifies purchases, and every other
        // code is only logged.
        when (billingResult.responseCode) {
            -1 -> coroutineScope.launch(block = BillingConnectLambda(this, null) as suspend CoroutineScope.() -> Unit)
            7 -> {
                Timber.d(billingResult.debugMessage)
                coroutineScope.launch(block = ReconnectBilling(this, null))
            }
            0 -> {
                if (purchases != null) {
                    // toSet collapses duplicates by Purchase equality, so a list holding the same
                    // purchase twice yields one entry. A 0 code with a null list does nothing.
                    val uniquePurchases = purchases.toSet()
                    coroutineScope.launch(block = VerifyPurchases(uniquePurchases, this, null))
                }
            }
            else -> Timber.i(billingResult.debugMessage)
        }
    }

    /** Starts the purchase flow for the product whose details were queried last. */
    fun launchBillingFlow(activity: Activity) {
        // Without a prior successful queryProductDetails, this logs a warning and returns without
        // touching the client.
        val productDetails = lastProduct ?: return Timber.w("No product details to buy")
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()
        // Exactly one product goes into the flow. The purchase outcome arrives later in
        // onPurchasesUpdated; only the immediate launch result is logged here.
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
        val billingResult = playStoreBillingClient.launchBillingFlow(activity, params)
        Timber.d(billingResult.debugMessage)
    }

    /**
     * Acknowledges purchases one at a time, suspending on each acknowledgment before the next
     * starts. Each success launches its own ProcessPurchases coroutine. Failures are logged, and a
     * code 5 whose message matches case-insensitively also launches RefreshPurchases.
     */
    suspend fun processPurchases(purchases: MutableList<Purchase>) {
        for (purchase in purchases) {
            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            val json = JSONObject(purchase.originalJson)
            // The "token" key wins; otherwise "purchaseToken" is used. For example,
            // {"purchaseToken":"abc"} yields abc.
            acknowledgeParams.setPurchaseToken(json.optString("token", json.optString("purchaseToken")))
            val billingResult =
                withContext(Dispatchers.IO, AcknowledgePurchase(this, acknowledgeParams.build(), null))
            Timber.d("acknowledgePurchase: %s", billingResult.responseCode)
            if (billingResult.responseCode == 0) {
                coroutineScope.launch(block = ProcessPurchases(purchase, this, null))
            } else {
                if (billingResult.responseCode == 5) {
                    val errorMessage: String = billingResult.debugMessage
                    if (errorMessage.equals("item is not owned by the user", true)) {
                        coroutineScope.launch(block = RefreshPurchases(this, null))
                    }
                }
                Timber.d(billingResult.debugMessage)
            }
        }
    }

    /**
     * Only the first id in the list is queried, as an in-app product; an empty list throws
     * IndexOutOfBoundsException at productIds[0].
     */
    suspend fun queryProductDetails(productIds: MutableList<String>) {
        val productBuilder = QueryProductDetailsParams.Product.newBuilder()
        val productId = productIds[0]
        productBuilder.setProductId(productId)
        productBuilder.setProductType("inapp")
        if (productId == null) {
            throw IllegalArgumentException("Product id must be provided.")
        }
        val productList = listOf(productBuilder.build())
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val paramsBuilder = QueryProductDetailsParams.newBuilder()
        paramsBuilder.setProductList(productList)
        Timber.d("queryProductDetails")

        // Suspends on IO until QueryProductDetails returns a result that carries both the billing
        // result and the details list.
        val detailsResult = withContext(Dispatchers.IO, QueryProductDetails(this, paramsBuilder.build(), null))
        Timber.d("queryProductDetails: %s", detailsResult.billingResult.responseCode)
        val responseCode = detailsResult.billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            val productDetailsList = detailsResult.productDetailsList
            if (productDetailsList != null && productDetailsList.isNotEmpty()) {
                // Each entry overwrites lastProduct, so it ends as the last returned entry:
                // details A then B leave B. An empty or null list keeps the previous value.
                for (productDetails in productDetailsList) {
                    Timber.d(productDetails.productId)
                    lastProduct = productDetails
                }
            }
        } else {
            Timber.e(detailsResult.billingResult.debugMessage)
        }
    }

    /**
     * Bridges the callback API to suspension: the listener completes the deferred, and await
     * resumes with its result. A non-empty deduplicated set goes to VerifyPurchases; an empty one
     * launches RefreshPurchases instead.
     */
    suspend fun queryPurchases() {
        Timber.d("queryPurchases")
        var currentPurchaseList = HashSet<Purchase>()
        val billingClient = playStoreBillingClient
        val deferred = CompletableDeferred<PurchasesResult>()
        val callback = PurchasesResponseListener { billingResult, purchases -> deferred.complete(PurchasesResult(billingResult, purchases)) }
        // Queries the owned in-app purchases; failures complete the callback with an error result
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), callback)
        val result = deferred.await()
        Timber.d("queryPurchases: %s", result.purchasesList.size)
        currentPurchaseList.addAll(result.purchasesList)
        if (currentPurchaseList.isNotEmpty()) {
            coroutineScope.launch(block = VerifyPurchases(currentPurchaseList, this, null))
        } else {
            coroutineScope.launch(block = RefreshPurchases(this, null))
        }
    }
}
