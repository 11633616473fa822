/*
 * Turns the store's subscription catalogue into the four Pro offers the pricing screen shows. A
 * caller first gets a billing client from createBillingClient, handing it the listener for
 * purchase updates. It then passes that client to one of the two query methods. Both connect the
 * client and look the products up by id through IabInteractor, and differ only in which id fills
 * the free-trial slot; any product the store does not return stays null in the inventory.
 */
package velrato.android.common.presentation.screen.pro.pricing.model

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import velrato.android.common.data.iab.IabInteractor
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentDataMapper
import velrato.android.common.structure.domain.model.payment.IABSubscriptions
import javax.inject.Inject

/**
 * The Pro memberships on sale: the billing client that buys them and the products (a year, three
 * months with and without a free trial, a month) with their prices.
 */
class ProIabInteractor @Inject constructor() {

    @Inject
    lateinit var iabInteractor: IabInteractor

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var becomeProInteractor: BecomeProInteractor

    @Inject
    lateinit var paymentDataMapper: IABPaymentDataMapper

    /**
     * Each field holds the store's details for one offer, or null when the lookup did not return
     * that product id.
     */
    class ProIabMembershipInventory(
        val yearProductDetails: ProductDetails?,
        val trimesterProductDetails: ProductDetails?,
        val trimesterFreeTrialProductDetails: ProductDetails?,
        val monthProductDetails: ProductDetails?
    ) {
        /**
         * True only when all four offers were found; the pricing screen shows no prices otherwise.
         */
        fun isComplete() = yearProductDetails != null && trimesterProductDetails != null &&
            trimesterFreeTrialProductDetails != null && monthProductDetails != null
    }

    fun createBillingClient(listener: PurchasesUpdatedListener): BillingClient? = iabInteractor.createBillingClient(listener)

    /**
     * The memberships for a user who isn't Pro, the three months with a free trial among them; null
     * when the billing service can't be reached.
     */
    suspend fun queryMembershipInventory(billingClient: BillingClient): ProIabMembershipInventory? =
        queryInventory(billingClient, TRIMESTER_FREE_TRIAL_SKU)

    /**
     * The memberships for a user who is Pro already: no free trial, the plain three months stand in
     * its place.
     */
    suspend fun queryProMembershipInventory(billingClient: BillingClient): ProIabMembershipInventory? =
        queryInventory(billingClient, TRIMESTER_SKU)

    private suspend fun queryInventory(billingClient: BillingClient, trimesterTrialSku: String): ProIabMembershipInventory? {
        // Without a connection there is nothing to ask, so the whole inventory is null rather than
        // one with empty fields.
        if (!iabInteractor.connect(billingClient)) {
            return null
        }
        // For a Pro user the trial id equals TRIMESTER_SKU, so distinct leaves three ids and each
        // product is asked for once.
        val skus = listOf(YEAR_SKU, TRIMESTER_SKU, trimesterTrialSku, MONTH_SKU).distinct()
        // Keyed by product id, so in that Pro case products[trimesterTrialSku] and
        // products[TRIMESTER_SKU] give the same product and both trimester fields point to it.
        val products = iabInteractor.querySubscriptions(billingClient, skus).associateBy { it.productId }
        return ProIabMembershipInventory(
            products[YEAR_SKU],
            products[TRIMESTER_SKU],
            products[trimesterTrialSku],
            products[MONTH_SKU]
        )
    }

    private companion object {
        val YEAR_SKU = IABSubscriptions.YEARLY_FOOD_MEMBERSHIP_SKU.sku
        val MONTH_SKU = IABSubscriptions.MONTHLY_FOOD_MEMBERSHIP_SKU.sku
        const val TRIMESTER_SKU = "virtuagym_food_pro_trimester"
        const val TRIMESTER_FREE_TRIAL_SKU = "virtuagym_food_pro_trimester_trial"
    }
}
