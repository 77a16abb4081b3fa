package app.billing

import app.premium.PremiumVersion
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.synorio.lte4g.billing.BillingRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/** Once billing is set up: the product's details, then the owned purchases. */
class QueryProducts(
    private val repository: BillingRepository,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.queryProductDetails(ProductIds.skus)
        repository.queryPurchases()
    }
}

/** The product-details query, run on the IO dispatcher by queryProductDetails. */
class QueryProductDetails(
    private val repository: BillingRepository,
    private val params: QueryProductDetailsParams,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ProductDetailsResult {
    override suspend fun invoke(scope: CoroutineScope): ProductDetailsResult =
        repository.playStoreBillingClient.queryProductDetails(params)
}

/** The acknowledgement of one purchase, run on the IO dispatcher by processPurchases. */
class AcknowledgePurchase(
    private val repository: BillingRepository,
    private val params: AcknowledgePurchaseParams,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> BillingResult {
    override suspend fun invoke(scope: CoroutineScope): BillingResult =
        repository.playStoreBillingClient.acknowledgePurchase(params)
}

/** Keeps the purchases that are paid for (not pending) and hands them to processPurchases. */
class VerifyPurchases(
    private val purchases: Set<Purchase>,
    private val repository: BillingRepository,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val validPurchases = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        Timber.d("verifyPurchases: %s of %s", validPurchases.size, purchases.size)
        if (validPurchases.isNotEmpty()) {
            repository.processPurchases(validPurchases.toMutableList())
        }
    }
}

/** An acknowledged purchase of the product: the premium row becomes purchased. */
class ProcessPurchases(
    private val purchase: Purchase,
    private val repository: BillingRepository,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (purchase.products.any { it in ProductIds.skus }) {
            repository.localCacheBillingClient.premiumVersionDao().insert(PremiumVersion(true))
        }
    }
}

/** No purchase is owned: the premium row becomes not purchased. */
class RefreshPurchases(
    private val repository: BillingRepository,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.localCacheBillingClient.premiumVersionDao().insert(PremiumVersion(false))
    }
}

/** The product is already owned: the owned purchases are queried again. */
class ReconnectBilling(
    private val repository: BillingRepository,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.queryPurchases()
    }
}
