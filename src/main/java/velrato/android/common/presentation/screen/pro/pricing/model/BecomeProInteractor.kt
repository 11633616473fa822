/*
 * Takes the purchases the billing client hands over and keeps only those in the PURCHASED state.
 * If none are left, including when the list is null, the listener hears of a failure. Each kept
 * purchase is stored by its original JSON through paymentDataMapper and, if not yet acknowledged,
 * is acknowledged with its token. After that the listener hears one success for the whole batch.
 */
package velrato.android.common.presentation.screen.pro.pricing.model

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentDataMapper
import velrato.android.common.structure.domain.model.payment.IABPayment
import javax.inject.Inject

/**
 * Finishes a purchase that the billing service reports: keeps the payment for the sync that sends
 * it to the server (which then makes the user Pro), acknowledges it, and tells the listener.
 */
class BecomeProInteractor @Inject constructor() {

    @Inject
    lateinit var paymentDataMapper: IABPaymentDataMapper

    @Inject
    lateinit var syncWorkerManager: SyncWorkerManager

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var analyticsInteractor: AnalyticsInteractor

    /**
     * Held until replaced; while none is set, results go to no one.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun handlePurchases(purchases: List<Purchase>?, billingClient: BillingClient) {
        val purchased = purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // Pending purchases land here too: a list holding one PENDING purchase reports a failure.
        if (purchased.isEmpty()) {
            listener?.onPurchaseFailed()
            return
        }
        purchased.forEach { purchase ->
            paymentDataMapper.store(IABPayment(purchase.originalJson))
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                // The acknowledgement result is ignored, so success is reported without waiting
                // for it.
                billingClient.acknowledgePurchase(params) { }
            }
        }
        listener?.onPurchaseSuccess()
    }

    interface Listener {

        fun onPurchaseSuccess()

        fun onPurchaseFailed()
    }
}
