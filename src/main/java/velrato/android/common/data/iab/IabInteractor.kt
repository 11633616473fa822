/*
 * Turns the callback-style billing calls into suspend functions. connect() suspends until setup
 * reports its result, and querySubscriptions() suspends until the product query answers. Callers
 * get a client from createBillingClient, connect it, and only then query, passing the same client
 * object to both calls. Every client returned here is an UnpaidBillingClient built around the
 * given purchases listener.
 */
package velrato.android.common.data.iab

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

/**
 * The app's side of the billing service: creates the billing client, connects it and asks it for
 * subscription products. The Play billing service can't be had on this host, so the client is the
 * UnpaidBillingClient stand-in (stubs/), which answers unpaid.
 */
class IabInteractor @Inject constructor() {

    fun createBillingClient(listener: PurchasesUpdatedListener): BillingClient = UnpaidBillingClient(listener)

    suspend fun connect(billingClient: BillingClient): Boolean = suspendCoroutine { continuation ->
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only the OK response code counts as connected; every other code resumes with
                // false.
                continuation.resume(billingResult.responseCode == BillingResponseCode.OK)
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    suspend fun querySubscriptions(billingClient: BillingClient, productIds: List<String>): List<ProductDetails> =
        suspendCoroutine { continuation ->
            val products = productIds.map {
                // Each id becomes one subscription product, so ids ["a", "b"] give two SUBS
                // entries in a single request.
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(ProductType.SUBS).build()
            }
            // The callback resumes once: with the product details on OK, and with an empty list
            // for any other code. Callers therefore see an error the same way as no matching
            // products.
            billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build()
            ) { billingResult, productDetails ->
                continuation.resume(if (billingResult.responseCode == BillingResponseCode.OK) productDetails else emptyList())
            }
        }
}
