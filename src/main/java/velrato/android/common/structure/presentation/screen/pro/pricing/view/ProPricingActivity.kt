/*
 * Shows the pro subscription pricing screen and acts as the passive view of ProPricingPresenter.
 * Taps on the plan buttons, the action button, the close icon and the dialog buttons are only
 * forwarded to the presenter. The presenter then calls back through the ProPricingView methods to
 * fill in prices and savings, move the selection highlight, toggle the loader, show the
 * confirmation dialog, start the billing flow or finish the screen. onCreate builds the layout and
 * injects the fields before it hands the view to the presenter, so every callback can assume its
 * views exist.
 */
package velrato.android.common.structure.presentation.screen.pro.pricing.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams

import velrato.android.common.presentation.widget.button.GradientButton
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader

import velrato.android.common.structure.extensions.addStatusBarMargin
import velrato.android.common.structure.extensions.addStatusBarPadding
import velrato.android.common.extensions.gone
import velrato.android.common.structure.extensions.increaseTouchArea
import velrato.android.common.extensions.invisible
import velrato.android.common.extensions.visible
import velrato.android.common.structure.injection.AppComponentProvider
import velrato.android.common.presentation.base.BaseActivity
import velrato.android.common.presentation.screen.pro.pricing.presenter.ProPricingPresenter
import velrato.android.common.structure.presentation.widget.dialog.confirmation.ConfirmationDialog
import velrato.android.common.ui.dialog.DialogFactory
import velrato.android.common.ui.dialog.base.BaseDialog
import velrato.android.resources.R

import javax.inject.Inject

/**
 * Every view lookup uses `!!`, so a layout without one of these ids throws a NullPointerException
 * at the first call that needs it.
 */
class ProPricingActivity : BaseActivity(), ProPricingPresenter.ProPricingView {

    /**
     * Set by inject() in onCreate. Touching it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ProPricingPresenter

    @Inject
    lateinit var dialogFactory: DialogFactory

    /**
     * The listeners hold no state of their own. Which plan is selected and what the action button
     * does are both decided by the presenter.
     */
    private fun initClickListeners() {
        val closeIcon = findViewById<ImageView>(R.id.close_icon)!!
        closeIcon.increaseTouchArea()

        findViewById<ConstraintLayout>(R.id.quarter_button)!!.setOnClickListener {
            presenter.onQuarterButtonClicked()
        }
        findViewById<ConstraintLayout>(R.id.month_button)!!.setOnClickListener {
            presenter.onMonthButtonClicked()
        }
        findViewById<ConstraintLayout>(R.id.year_button)!!.setOnClickListener {
            presenter.onYearButtonClicked()
        }
        findViewById<GradientButton>(R.id.action_button)!!.setOnClickListener {
            presenter.onActionButtonClicked()
        }
        findViewById<ImageView>(R.id.close_icon)!!.setOnClickListener {
            presenter.onCloseClicked()
        }
    }

    private fun initNavigationBar() {
        val rootContainer = findViewById<ConstraintLayout>(R.id.screen_container)!!
        setNavigationBarColor(R.color.navigation_transparency_dark, rootContainer)
    }

    /**
     * The count picks the plural form for the current locale and also fills the format argument,
     * so 12, 3 and 1 give labels such as "12 months", "3 months" and "1 month".
     */
    private fun initPeriodTextViews() {
        val twelveMonthTextView = findViewById<TextView>(R.id.twelve_months_text)!!
        twelveMonthTextView.text = resources.getQuantityString(R.plurals.month, 12, 12)

        val quarterTextView = findViewById<TextView>(R.id.quarter_text)!!
        quarterTextView.text = resources.getQuantityString(R.plurals.month, 3, 3)

        val monthTextView = findViewById<TextView>(R.id.month_text)!!
        monthTextView.text = resources.getQuantityString(R.plurals.month, 1, 1)
    }

    /**
     * The scroll content gets padding and the close icon gets a margin, each from the status bar
     * extensions, so neither one sits under the transparent status bar set in initStatusBar.
     */
    private fun initScreenMargins() {
        val scrollView = findViewById<ScrollView>(R.id.scroll_view)!!
        scrollView.addStatusBarPadding()

        val closeIcon = findViewById<ImageView>(R.id.close_icon)!!
        closeIcon.addStatusBarMargin()
    }

    private fun initStatusBar() {
        setTransparentStatusBar()
    }

    private fun inject() {
        AppComponentProvider.get(this).inject(this)
    }

    /**
     * "%.2f" formats with the default locale, so 4.5 becomes "4.50", or "4,50" where a comma is
     * the decimal separator. The result is then placed into become_pro_week_price. Quarterly and
     * yearly use the same pattern below.
     */
    override fun setMonthlyWeekPrice(monthlyWeekPrice: Double) {
        findViewById<TextView>(R.id.price_month_week)!!.text = resources.getString(R.string.become_pro_week_price, "%.2f".format(monthlyWeekPrice))
    }

    override fun setQuarterlyWeekPrice(quarterlyWeekPrice: Double) {
        findViewById<TextView>(R.id.price_quarter_week)!!.text = resources.getString(R.string.become_pro_week_price, "%.2f".format(quarterlyWeekPrice))
    }

    /**
     * Only shows the month highlight and hides nothing else. Clearing the other highlights is left
     * to cancelSelection.
     */
    override fun selectMonthButton() {
        val monthBackground = findViewById<ImageView>(R.id.month_background_gradient)!!
        monthBackground.visible()
    }

    /**
     * launchBillingFlow needs a foreground Activity to host the purchase UI. The purchase result
     * comes back through the listener configured on the client, not through this activity.
     */
    override fun launchSubscriptionPurchaseFlow(client: BillingClient, params: BillingFlowParams) {
        client.launchBillingFlow(this, params)
    }

    override fun selectQuarterButton() {
        val quarterBackground = findViewById<ImageView>(R.id.three_months_background_gradient)!!
        quarterBackground.visible()
    }

    override fun setYearlyPrice(price: String) {
        findViewById<TextView>(R.id.price_year)!!.text = price
    }

    /**
     * RESULT_OK tells a caller that started this screen for a result that it ended successfully.
     */
    override fun finishWithOkResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Hides all three plan buttons and the action button while the loader shows, so nothing can be
     * selected or bought until hideLoader restores exactly the same four views. gone() lets the
     * loader take their space.
     */
    override fun showLoader() {
        findViewById<BrandAwareLoader>(R.id.loader)!!.visible()

        findViewById<ConstraintLayout>(R.id.year_button)!!.gone()
        findViewById<ConstraintLayout>(R.id.quarter_button)!!.gone()
        findViewById<ConstraintLayout>(R.id.month_button)!!.gone()
        findViewById<GradientButton>(R.id.action_button)!!.gone()
    }

    /**
     * The integer goes into become_pro_saving as it is, so 20 yields the saving text for 20.
     */
    override fun setQuarterlySavingPercentage(percentage: Int) {
        findViewById<TextView>(R.id.price_quarter_savings)!!.text =
            resources.getString(R.string.become_pro_saving, percentage)
    }

    override fun hideLoader() {
        findViewById<BrandAwareLoader>(R.id.loader)!!.gone()

        findViewById<ConstraintLayout>(R.id.year_button)!!.visible()
        findViewById<ConstraintLayout>(R.id.quarter_button)!!.visible()
        findViewById<ConstraintLayout>(R.id.month_button)!!.visible()
        findViewById<GradientButton>(R.id.action_button)!!.visible()
    }

    override fun setYearlyWeekPrice(yearlyWeekPrice: Double) {
        findViewById<TextView>(R.id.price_year_week)!!.text = resources.getString(R.string.become_pro_week_price, "%.2f".format(yearlyWeekPrice))
    }

    override fun setQuarterlyPrice(price: String) {
        findViewById<TextView>(R.id.price_quarter)!!.text = price
    }

    override fun setMonthlyPrice(price: String) {
        findViewById<TextView>(R.id.price_month)!!.text = price
    }

    /**
     * setContentView has to come before any findViewById. inject() has to come before the
     * presenter is used. onViewCreated runs last, so the presenter's first callbacks find the
     * listeners, labels and insets already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pro_pricing)
        inject()
        initStatusBar()
        initNavigationBar()
        initClickListeners()
        initPeriodTextViews()
        initScreenMargins()
        presenter.onViewCreated(this)
    }

    /**
     * Runs after onCreate and again each time the screen returns to the foreground, for example
     * after the billing UI closes.
     */
    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * The year plan swaps two images instead of showing one gradient. invisible() keeps the
     * unselected image's space, so the card does not shift.
     */
    override fun selectYearButton() {
        val mostPopularUnSelectedBackground = findViewById<ImageView>(R.id.most_popular_unselected_background)!!
        mostPopularUnSelectedBackground.invisible()

        val mostPopularSelectedBackground = findViewById<ImageView>(R.id.most_popular_selected_background)!!
        mostPopularSelectedBackground.visible()
    }

    override fun setYearlySavingPercentage(percentage: Int) {
        findViewById<TextView>(R.id.price_year_savings)!!.text =
            resources.getString(R.string.become_pro_saving, percentage)
    }

    /**
     * Both buttons only notify the presenter and ignore the Dialog argument.
     */
    override fun showConfirmationDialog() {
        val dialogListener = object : BaseDialog.ConfirmationDialogListener {
            override fun onPositiveButtonClicked(dialog: Dialog?) {
                presenter.onDialogPositiveClicked()
            }

            override fun onNegativeButtonClicked(dialog: Dialog?) {
                presenter.onDialogNegativeClicked()
            }
        }
        ConfirmationDialog(dialogListener)
            .show(this)
    }

    /**
     * Restores the unselected look for all three plans. It uses invisible() rather than gone() so
     * the layout keeps its size.
     */
    override fun cancelSelection() {
        val quarterBackground = findViewById<ImageView>(R.id.three_months_background_gradient)!!
        quarterBackground.invisible()

        val monthBackground = findViewById<ImageView>(R.id.month_background_gradient)!!
        monthBackground.invisible()

        val mostPopularUnSelectedBackground = findViewById<ImageView>(R.id.most_popular_unselected_background)!!
        mostPopularUnSelectedBackground.visible()

        val mostPopularSelectedBackground = findViewById<ImageView>(R.id.most_popular_selected_background)!!
        mostPopularSelectedBackground.invisible()
    }

    companion object {

        /**
         * Builds an explicit intent with no extras, because the screen loads everything it shows
         * through the presenter.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, ProPricingActivity::class.java)
        }
    }
}
