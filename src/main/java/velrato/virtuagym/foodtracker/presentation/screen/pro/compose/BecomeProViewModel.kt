/*
 * Runs the Pro membership offer screen. On creation it builds a billing client, queries the
 * membership inventory and turns the yearly, three-month and monthly subscription prices into
 * display rows kept in the screen state. The state flow holds the loading flag, the price rows,
 * the selected product and which bottom sheet is shown. The UI changes that state through
 * selectProduct, launchPurchaseFlow and hideBottomSheet. Purchases reported by the billing client
 * go to BecomeProInteractor.handlePurchases, whose success callback opens the purchased sheet.
 */
package velrato.virtuagym.foodtracker.presentation.screen.pro.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.api.user.requester.UserRequesterRepository
import velrato.android.common.domain.encryption.Crypto
import velrato.android.common.extensions.roundToDecimals
import velrato.android.common.presentation.base.BaseViewModel
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.common.presentation.screen.pro.pricing.model.BecomeProInteractor
import velrato.android.common.presentation.screen.pro.pricing.model.ProIabInteractor
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.pro.BecomeProActivity
import java.util.Currency
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BecomeProViewModel(
    initialState: BecomeProState,
    private val resourceRetriever: ResourceRetriever,
    private val becomeProInteractor: BecomeProInteractor,
    private val proIabInteractor: ProIabInteractor,
    private val userDetails: UserDetails,
    private val navigator: Navigator,
    private val userRequesterRepository: UserRequesterRepository
) : BaseViewModel<BecomeProState>(MutableStateFlow(initialState)) {
    /**
     * Assigned once in loadPrices and null until then, so launchPurchaseFlow does nothing before
     * loading runs. The purchase callback reads it with !!, relying on it being assigned before
     * any purchase is reported.
     */
    private var billingClient: BillingClient? = null

    companion object {

        /**
         * NONE hides the sheet; PURCHASED_PRO is set by showPurchasedSheet once a purchase
         * succeeds, and hideBottomSheet returns to NONE.
         */
        enum class BottomSheetType {
            NONE, PURCHASED_PRO
        }

        enum class ProBenefit(
            @StringRes val titleResId: Int,
            @StringRes val subtitleResId: Int,
            @DrawableRes val iconResId: Int
        ) {
            NUTRITION_PLAN(
                R.string.become_pro_feature_nutrition_title,
                R.string.become_pro_feature_nutrition_subtitle,
                R.drawable.ic_meals_fill
            ),

            FAVORITE_FOOD(
                R.string.become_pro_feature_favourite_foods_title,
                R.string.become_pro_feature_favourite_foods_subtitle,
                R.drawable.ic_favorite
            ),

            UNLIMITED_MEALS(
                R.string.become_pro_feature_unlimited_meals_title,
                R.string.become_pro_feature_unlimited_meals_subtitle,
                R.drawable.ic_plus
            ),

            GROCERY_LIST(
                R.string.become_pro_feature_grocery_list_title,
                R.string.become_pro_feature_grocery_list_subtitle,
                R.drawable.ic_grocery_list_black
            ),

            AD_FREE(
                R.string.become_pro_feature_ad_free_title,
                R.string.become_pro_feature_ad_free_subtitle,
                R.drawable.ic_ad
            )
        }
    }

    /**
     * One row of the price list. totalPrice is the store's formatted price for the whole period,
     * and weeklyPrice is a formatted string holding the per-week amount from buildPrices.
     * savingsPercentage is null for the monthly row, because the other rows are measured against
     * it.
     */
    class MembershipPrice(
        val title: String,
        val totalPrice: String,
        val weeklyPrice: String,
        val savingsPercentage: Int?,
        val hasFreeTrial: Boolean,
        val isMostPopular: Boolean,
        val productDetails: ProductDetails
    )

    init {
        /**
         * Launched in viewModelScope, so loading is cancelled if the ViewModel is cleared before
         * it finishes.
         */
        viewModelScope.launch { loadPrices() }

        /**
         * Only success changes state; a failed purchase leaves the screen as it is.
         */
        becomeProInteractor.setListener(object : BecomeProInteractor.Listener {
            override fun onPurchaseSuccess() {
                viewModelScope.launch { showPurchasedSheet() }
            }

            override fun onPurchaseFailed() {
                // Noop
            }
        })
    }

    /**
     * Pro users get a different inventory query than other users. A null result means there is
     * nothing to offer, and loadPrices then only clears the loading flag.
     */
    private suspend fun queryMembershipInventory(
        billingClient: BillingClient
    ): ProIabInteractor.ProIabMembershipInventory? {
        return if (userDetails.isPro()) {
            proIabInteractor.queryProMembershipInventory(billingClient)
        } else {
            proIabInteractor.queryMembershipInventory(billingClient)
        }
    }

    /**
     * Returns an empty list unless inventory.isComplete(); otherwise it returns exactly three rows
     * in the order year, three months, month. The !! on product details and pricing phases throws
     * if a complete inventory still lacks one of them.
     */
    private suspend fun buildPrices(inventory: ProIabInteractor.ProIabMembershipInventory): List<MembershipPrice> {
        val prices = mutableListOf<MembershipPrice>()

        // Holds whether the free trial was already used. True picks the plain three-month product
        // and leaves its trial flag off; false picks the free-trial product.
        val hasBeenPro = fetchUsedFreeTrial()

        if (inventory.isComplete()) {
            val productDetailsYear = inventory.yearProductDetails!!
            // The first pricing phase of the first offer is taken as the yearly price.
            val priceYear = productDetailsYear.subscriptionOfferDetails?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList?.firstOrNull()!!
            val productDetailsTrimester = if (hasBeenPro) {
                inventory.trimesterProductDetails
            } else {
                inventory.trimesterFreeTrialProductDetails
            }
            // Skip the free trial phase, take the first paid one
            val priceTrimester = productDetailsTrimester?.subscriptionOfferDetails?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList?.firstOrNull { it.priceAmountMicros > 0L }!!

            val productDetailsMonth = inventory.monthProductDetails!!
            val priceMonth = productDetailsMonth.subscriptionOfferDetails?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList?.firstOrNull()!!

            // Billing amounts are in micros, 1,000,000 per currency unit, which is why the
            // per-week amounts below divide by 1000000.
            val priceAmountYear = priceYear.priceAmountMicros.toDouble()
            val priceAmountTrimester = priceTrimester.priceAmountMicros.toDouble()
            val priceAmountMonth = priceMonth.priceAmountMicros.toDouble()
            // The symbol comes from the yearly price's currency code and is used for all three
            // rows.
            val currency = Currency.getInstance(priceYear.priceCurrencyCode).symbol

            // A year counts as 52 weeks and three months as 13. The monthly price is tripled and
            // then divided by 13. For example, a monthly price of 9,990,000 micros gives 3 × 9.99
            // / 13 ≈ 2.31, and a yearly price of 59,990,000 micros gives 59.99 / 52 ≈ 1.15.
            val weekPriceYear = (priceAmountYear / 52 / 1000000).roundToDecimals(2)
            val weekPriceTrimester = (priceAmountTrimester / 13 / 1000000).roundToDecimals(2)
            val weekPriceMonth = (3 * priceAmountMonth / 13 / 1000000).roundToDecimals(2)

            // Savings compare a year's cost against twelve monthly payments. For example, with a
            // yearly price of 59.99 and a monthly price of 9.99, 1 − 59.99/119.88 ≈ 0.50 gives 50.
            // A three-month price of 24.99 is multiplied by four: 1 − 99.96/119.88 ≈ 0.17 gives
            // 17. Only the yearly row is marked most popular.
            prices.addAll(
                listOf(
                    MembershipPrice(
                        resourceRetriever.getQuantityString(
                            R.plurals.pricing_screen_headline_month_amount,
                            12, 12
                        ),
                        priceYear.formattedPrice,
                        resourceRetriever.getFormattedString(R.string.pricing_screen_monthly_amount, "$currency$weekPriceYear"),
                        (100 * (1 - (priceAmountYear / (priceAmountMonth * 12)))).roundToInt(),
                        false,
                        true,
                        productDetailsYear
                    ),
                    MembershipPrice(
                        resourceRetriever.getQuantityString(
                            R.plurals.pricing_screen_headline_month_amount,
                            3, 3
                        ),
                        priceTrimester.formattedPrice,
                        resourceRetriever.getFormattedString(
                            R.string.pricing_screen_monthly_amount,
                            "$currency$weekPriceTrimester"
                        ),
                        (100 * (1 - ((priceAmountTrimester * 4)) / (priceAmountMonth * 12))).roundToInt(),
                        !hasBeenPro,
                        false,
                        productDetailsTrimester!!
                    ),
                    MembershipPrice(
                        resourceRetriever.getQuantityString(
                            R.plurals.pricing_screen_headline_month_amount,
                            1, 1
                        ),
                        priceMonth.formattedPrice,
                        resourceRetriever.getFormattedString(
                            R.string.pricing_screen_monthly_amount,
                            "$currency$weekPriceMonth"
                        ),
                        null,
                        false,
                        false,
                        productDetailsMonth
                    )
                )
            )
        }

        return prices
    }

    /**
     * A missing free-trial record counts as used. The trial offer is therefore shown only when the
     * repository returns a record that says the trial is unused.
     */
    private suspend fun fetchUsedFreeTrial(): Boolean {
        val userFreeTrialModel = userRequesterRepository.getUserUserFreeTrial()
        return userFreeTrialModel?.hasUsedFreeTrial ?: true
    }

    /**
     * Every path through this method ends with loading set back to false, whether the client, the
     * inventory or the prices are missing.
     */
    private suspend fun loadPrices() {
        updateState(currentState().copy(loading = true))

        // The lambda reads the billingClient field at call time. By the time a purchase is
        // reported, the field holds the client created here.
        billingClient = proIabInteractor.createBillingClient { _, purchases ->
            becomeProInteractor.handlePurchases(purchases, billingClient!!)
        }

        billingClient?.let { billingClient ->
            queryMembershipInventory(billingClient).let { proIabMembershipInventory ->
                if (proIabMembershipInventory == null) {
                    // Without an inventory the prices stay as they were, which means an empty list
                    // when the initial state is used.
                    updateState(currentState().copy(loading = false))
                } else {
                    // hasSubscription is true only when the three rows were built, and
                    // launchPurchaseFlow checks it. The yearly product is selected even when the
                    // list is empty.
                    buildPrices(proIabMembershipInventory).let { prices ->
                        updateState(
                            currentState().copy(
                                hasSubscription = prices.isNotEmpty(),
                                loading = false,
                                activeInventory = proIabMembershipInventory,
                                prices = prices,
                                // Pick the most popular
                                selectedProductDetails = proIabMembershipInventory.yearProductDetails
                            )
                        )
                    }
                }
            }
        }
        // Covers the case where createBillingClient returns null, since the let block above is
        // then skipped.
        if (billingClient == null) {
            updateState(currentState().copy(loading = false))
        }
    }

    /**
     * Does nothing unless the billing client is set and hasSubscription is true. The first offer's
     * token is used, and !! throws if the product has no offer. The user id passed through
     * Crypto.encrypt is attached as the account id.
     */
    fun launchPurchaseFlow(activity: BecomeProActivity, membership: ProductDetails) {
        billingClient?.let { billingClient ->
            if (currentState().hasSubscription) {
                val obfuscatedUserId = Crypto.encrypt(
                    userDetails.getUserId().toString()
                )

                val flowParams = BillingFlowParams
                    .newBuilder()
                    .setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(membership)
                                .setOfferToken(membership.subscriptionOfferDetails?.firstOrNull()?.offerToken!!)
                                .build()
                        )
                    )
                    .setObfuscatedAccountId(obfuscatedUserId)
                    .build()
                billingClient.launchBillingFlow(activity, flowParams)
            }
        }
    }

    /**
     * Delegates to the navigator and does not touch the state.
     */
    fun openFeatureScreen() {
        navigator.openProFeatures()
    }

    /**
     * Resets both sheet fields together so the sheet type and its animation flag stay in step.
     */
    fun hideBottomSheet() {
        updateState(
            currentState().copy(
                bottomSheetType = Companion.BottomSheetType.NONE,
                showAnimationAsBottomSheet = false
            )
        )
    }

    /**
     * Any product may be selected, including one that is not in prices. Nothing checks the choice
     * against the list.
     */
    fun selectProduct(productDetails: ProductDetails) {
        updateState(currentState().copy(selectedProductDetails = productDetails))
    }

    /**
     * Called from the purchase-success callback inside viewModelScope.launch; as a public method
     * it can also be called directly.
     */
    fun showPurchasedSheet() {
        updateState(
            currentState().copy(
                bottomSheetType = Companion.BottomSheetType.PURCHASED_PRO,
                showAnimationAsBottomSheet = true
            )
        )
    }
}

/**
 * What the Pro offer shows: the memberships on sale and the one picked, whether they are still
 * loading, and the sheet shown after a purchase.
 */
data class BecomeProState(
    val loading: Boolean = false,
    val hasSubscription: Boolean = false,
    val activeInventory: ProIabInteractor.ProIabMembershipInventory? = null,
    val prices: List<BecomeProViewModel.MembershipPrice> = emptyList(),
    val selectedProductDetails: ProductDetails? = null,
    val bottomSheetType: BecomeProViewModel.Companion.BottomSheetType = BecomeProViewModel.Companion.BottomSheetType.NONE,
    val showAnimationAsBottomSheet: Boolean = false,
)
