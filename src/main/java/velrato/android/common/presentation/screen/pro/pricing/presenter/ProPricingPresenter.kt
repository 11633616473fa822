/*
 * Drives the pricing screen through ProPricingView. onViewCreated makes the billing client and
 * starts loading, and loadPrices fills the three offers with their week prices and savings. The
 * button handlers pick one of those offers, and onActionButtonClicked starts its purchase. The
 * billing client and the three ProductDetails fields are the state these calls share; the product
 * fields stay null until prices load. Purchase results arrive on the client's listener and go to
 * BecomeProInteractor, whose success callback closes the screen with an OK result.
 */
package velrato.android.common.presentation.screen.pro.pricing.presenter

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.launch
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.domain.api.user.requester.UserRequesterRepository
import velrato.android.common.domain.encryption.Crypto
import velrato.android.common.presentation.base.Presenter
import velrato.android.common.presentation.screen.pro.pricing.model.BecomeProInteractor
import velrato.android.common.presentation.screen.pro.pricing.model.ProIabInteractor
import velrato.android.common.structure.domain.UserDetails
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The Pro memberships of the pricing screen (a year, three months, a month): their prices per week
 * and what they save against paying by the month, the one picked, and its purchase. The three
 * months come with the free trial to a user who has not had it.
 */
class ProPricingPresenter @Inject constructor() : Presenter() {

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var proIabInteractor: ProIabInteractor

    @Inject
    lateinit var becomeProInteractor: BecomeProInteractor

    @Inject
    lateinit var analyticsInteractor: AnalyticsInteractor

    @Inject
    lateinit var userRequesterRepository: UserRequesterRepository

    private lateinit var view: ProPricingView
    private var billingClient: BillingClient? = null
    private var year: ProductDetails? = null
    private var quarter: ProductDetails? = null
    private var month: ProductDetails? = null
    private var selected: ProductDetails? = null

    fun onViewCreated(view: ProPricingView) {
        // Stored first, since the listener and the coroutine below call back into it.
        this.view = view
        view.showLoader()
        becomeProInteractor.setListener(object : BecomeProInteractor.Listener {
            override fun onPurchaseSuccess() = view.finishWithOkResult()

            override fun onPurchaseFailed() = Unit
        })
        // The lambda reads the billingClient field only when a purchase update arrives, after this
        // assignment has completed.
        billingClient = proIabInteractor.createBillingClient { _, purchases ->
            becomeProInteractor.handlePurchases(purchases, billingClient!!)
        }
        presenterScope.launch {
            billingClient?.let { loadPrices(it) }
            // Runs after loadPrices returns, also on its early returns, so the loader never stays
            // up; with no billing client the screen is left without prices.
            view.hideLoader()
        }
    }

    private suspend fun loadPrices(billingClient: BillingClient) {
        // A Pro user gets the inventory with the plain three months in the trial slot; a null or
        // incomplete inventory leaves every price unset.
        val inventory = (if (userDetails.isPro()) proIabInteractor.queryProMembershipInventory(billingClient)
        else proIabInteractor.queryMembershipInventory(billingClient)) ?: return
        if (!inventory.isComplete()) return
        // A user whose free trial can't be looked up counts as having had it.
        val hadTrial = userRequesterRepository.getUserUserFreeTrial()?.hasUsedFreeTrial ?: true
        year = inventory.yearProductDetails
        // Only a user known not to have used the trial is offered the three months with it.
        quarter = if (hadTrial) inventory.trimesterProductDetails else inventory.trimesterFreeTrialProductDetails
        month = inventory.monthProductDetails
        // the first paid phase of each: the trial's free phase is skipped
        val (yearPhase, quarterPhase, monthPhase) = listOf(year, quarter, month).map { product ->
            product!!.subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList.first { it.priceAmountMicros > 0L }
        }
        val yearAmount = yearPhase.priceAmountMicros.toDouble()
        val quarterAmount = quarterPhase.priceAmountMicros.toDouble()
        val monthAmount = monthPhase.priceAmountMicros.toDouble()
        view.setYearlyPrice(yearPhase.formattedPrice)
        view.setQuarterlyPrice(quarterPhase.formattedPrice)
        view.setMonthlyPrice(monthPhase.formattedPrice)
        // Prices are in micros; a year is 52 weeks, three months 13.
        view.setYearlyWeekPrice(yearAmount / 52 / 1000000)
        view.setQuarterlyWeekPrice(quarterAmount / 13 / 1000000)
        // A month counts as 13/3 weeks: a 13,000,000-micro month gives 3 * 13,000,000 / 13 /
        // 1,000,000 = 3.0 per week.
        view.setMonthlyWeekPrice(3 * monthAmount / 13 / 1000000)
        // Savings compare against twelve monthly payments: a 60,000,000-micro year against a
        // 10,000,000 month gives 100 * (1 - 60/120) = 50, and a 24,000,000 three months gives 100
        // * (1 - 96/120) = 20.
        view.setYearlySavingPercentage((100 * (1 - yearAmount / (monthAmount * 12))).roundToInt())
        view.setQuarterlySavingPercentage((100 * (1 - quarterAmount * 4 / (monthAmount * 12))).roundToInt())
        // Preselects the year once prices are known.
        onYearButtonClicked()
    }

    fun onResume() = Unit

    fun onYearButtonClicked() = select(year) { view.selectYearButton() }

    fun onQuarterButtonClicked() = select(quarter) { view.selectQuarterButton() }

    fun onMonthButtonClicked() = select(month) { view.selectMonthButton() }

    /**
     * Before prices load the product is null, so a pick then leaves nothing to buy;
     * cancelSelection clears every button before show marks the chosen one.
     */
    private fun select(product: ProductDetails?, show: () -> Unit) {
        selected = product
        view.cancelSelection()
        show()
    }

    fun onActionButtonClicked() {
        val client = billingClient ?: return
        val product = selected ?: return
        // The offer token comes from the same first offer whose pricing phases gave the shown
        // price; the account id is the user id passed through Crypto.encrypt.
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(product)
                    .setOfferToken(product.subscriptionOfferDetails!!.first().offerToken)
                    .build()
            ))
            .setObfuscatedAccountId(Crypto.encrypt(userDetails.getUserId().toString()))
            .build()
        view.launchSubscriptionPurchaseFlow(client, params)
    }

    /**
     * Leaving asks first; confirmed, the pricing ends the Pro flow.
     */
    fun onCloseClicked() = view.showConfirmationDialog()

    /**
     * Confirming the close ends the screen with the same OK result as a successful purchase.
     */
    fun onDialogPositiveClicked() = view.finishWithOkResult()

    fun onDialogNegativeClicked() = Unit

    /**
     * Week prices arrive as currency amounts with the micros divided out, savings as percentages
     * rounded to the nearest whole number.
     */
    interface ProPricingView {
        fun showLoader()
        fun hideLoader()
        fun setYearlyPrice(price: String)
        fun setQuarterlyPrice(price: String)
        fun setMonthlyPrice(price: String)
        fun setYearlyWeekPrice(yearlyWeekPrice: Double)
        fun setQuarterlyWeekPrice(quarterlyWeekPrice: Double)
        fun setMonthlyWeekPrice(monthlyWeekPrice: Double)
        fun setYearlySavingPercentage(percentage: Int)
        fun setQuarterlySavingPercentage(percentage: Int)
        fun cancelSelection()
        fun selectYearButton()
        fun selectQuarterButton()
        fun selectMonthButton()
        fun launchSubscriptionPurchaseFlow(client: BillingClient, params: BillingFlowParams)
        fun showConfirmationDialog()
        fun finishWithOkResult()
    }
}
