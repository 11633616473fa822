/*
 * Shows a body composition card: an injected presenter pushes weight text and color, a body water
 * percentage, pie chart slices and up to three metric rows into an inflated binding. initView
 * builds the card and binds it to the presenter, loadData asks for a refresh, and both clicks
 * route navigation through the presenter.
 */
package velrato.android.features.progress.presentation.widget.bodycomposition.card.view

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import velrato.androd.features.progress.R
import velrato.androd.features.progress.databinding.WidgetBodyCompositionCardBinding
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.extensions.formatAsLabel
import velrato.android.common.presentation.widget.card.base.BaseCardView
import velrato.android.features.progress.injection.InjectorProgress
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItem
import velrato.android.features.progress.presentation.widget.bodycomposition.PieChartItem
import velrato.android.features.progress.presentation.widget.bodycomposition.card.presenter.BodyCompositionCardPresenter
import javax.inject.Inject
import kotlin.math.roundToInt

class BodyCompositionCard(context: Context) :
    BaseCardView(context),
    BodyCompositionCardPresenter.BodyCompositionCardView {

    @Inject
    lateinit var presenter: BodyCompositionCardPresenter

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var userDetails: UserDetails

    private lateinit var binding: WidgetBodyCompositionCardBinding

    /**
     * Holds the last color given to setWeightTextColor and stays null until that call.
     */
    override var waterTextColor: Int? = null
        private set

    private fun updateFluidAlpha(animation: ValueAnimator) {
        // Copies the animator's 0 to 1 float into the view's alpha, so the fluid view fades in.
        binding.weightChangePercent.setAlpha(animation.animatedValue as Float)
    }

    private fun onActionClick(view: View) {
        presenter.navigateToBodyCompositionDetails()
    }

    private fun onDetailsClick(view: View) {
        presenter.navigateToProgress()
    }

    override fun inject() {
        // Fills presenter, clubFeatures and userDetails; reading any of these lateinit fields
        // before this runs throws.
        InjectorProgress.getViewComponent(this).injectBodyCompositionCard(this)
    }

    override fun loadData() {
        presenter.refresh()
    }

    override fun initView() {
        setTitle(resources.getString(R.string.body_composition))

        val actionLabel = resources.getString(R.string.body_composition_action)
        setActionButton(actionLabel) { view -> onActionClick(view) }

        // Must be assigned before bindView below, since the view callbacks write into binding and
        // a lateinit read before assignment throws.
        binding = WidgetBodyCompositionCardBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        setCardClickListener { view -> onDetailsClick(view) }

        presenter.bindView(this)
    }

    override fun isCardEnabled(): Boolean =
        clubFeatures.hasBodyComposition() && (userDetails.hasFullAccess() || !userDetails.isPaywallEnabled())

    override fun setBodyWaterPercentage(bodyWaterPercentage: Float) {
        binding.weightChangePercent.setShowFluid(true)
        // Fades in over 600 ms, while the percentage is set at once and does not wait for the
        // animation.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600
            addUpdateListener { updateFluidAlpha(it) }
        }.start()

        // Rounded to the nearest whole number, so 57.5 shows as 58.
        binding.weightChangePercent.setPercentage(bodyWaterPercentage.roundToInt())
    }

    override fun setListData(listData: MutableList<BodyCompositionListItem>) {
        // Remove the "tissue" metric type.
        val iterator = listData.listIterator()
        // Removing through the iterator lets the list shrink while it is walked, and it changes
        // the caller's list itself.
        while (iterator.hasNext()) {
            if (iterator.next().bodyMetricType == "tissue") {
                iterator.remove()
            }
        }

        // Counts after tissue is removed, so a tissue entry never takes a slot, and items past the
        // third are skipped.
        for ((count, listItem) in listData.withIndex()) {
            if (count >= 3) { // Only the first three items are shown.
                continue
            }

            // Types outside the four known keys get an empty label.
            val type = listItem.bodyMetricType
            // Format the type string.
            val formattedTypeString = when (type) {
                "fat" -> resources.getString(R.string.body_composition_fat)
                "muscle_perc" -> resources.getString(R.string.body_composition_muscle)
                "bonemass_percent" -> resources.getString(R.string.body_composition_bone_mass)
                "bodywater" -> resources.getString(R.string.body_composition_body_water).formatAsLabel()
                else -> ""
            }

            val color = listItem.color
            val valueText = listItem.valueText

            // Each index fills one fixed slot; for example, fat, tissue, muscle_perc, bodywater
            // fill the slots with fat, muscle_perc and bodywater.
            when (count) {
                0 -> {
                    binding.firstCircle.setFillColor(color)
                    binding.firstValue.setText(valueText)
                    binding.firstLabel.setText(formattedTypeString)
                }
                1 -> {
                    binding.secondCircle.setFillColor(color)
                    binding.secondValue.setText(valueText)
                    binding.secondLabel.setText(formattedTypeString)
                }
                2 -> {
                    binding.thirdCircle.setFillColor(color)
                    binding.thirdValue.setText(valueText)
                    binding.thirdLabel.setText(formattedTypeString)
                }
            }
        }
    }

    override fun setChartData(chartData: List<PieChartItem>) {
        binding.chart.setChartData(chartData, false)
    }

    override fun hideLoading() {
        binding.weightChangePercent.hideLoading()
    }

    override fun setWeightText(weightText: String) {
        binding.weightChangePercent.setText(weightText)
    }

    override fun setWeightTextColor(color: Int) {
        waterTextColor = color
        binding.weightChangePercent.setTextColor(color)
    }
}
