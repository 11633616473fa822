/*
 * Shows one body metric's progress as a card: its name, current value, a delta arrow, a chart with
 * date labels, and a blurred or tinted locked state. Construction runs initView, which inflates
 * the binding, injects dependencies, disables chart touch, makes the card its own click listener
 * and only then attaches to the presenter. The presenter then pushes state back through the View
 * callbacks. Taps, the action button, the bottom add card and the become-pro listener all hand
 * control back to the presenter. onResume asks the presenter to refresh.
 */
package velrato.android.features.progress.presentation.widget.card.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import velrato.androd.features.progress.R
import velrato.androd.features.progress.databinding.WidgetProgressCardBinding
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.hide
import velrato.android.common.extensions.invisible
import velrato.android.common.extensions.visible
import velrato.android.common.presentation.widget.card.base.BaseCardView
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ChartYAxisDurationFormatter
import velrato.android.common.presentation.widget.graph.GraphDayEntries
import velrato.android.common.presentation.widget.graph.TimeFrame
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.features.progress.injection.InjectorProgress
import velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter
import javax.inject.Inject

class ProgressCard(context: Context) : BaseCardView(context), ProgressCardPresenter.View, View.OnClickListener {

    /**
     * NONE skips locking around the first inflation, which happens in initView. The layout is
     * inflated unattached because setContentView adds its root afterwards.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetProgressCardBinding.inflate(LayoutInflater.from(context), this, false)
    }

    @Inject lateinit var presenter: ProgressCardPresenter
    @Inject lateinit var becomeProController: BecomeProController
    @Inject lateinit var userDetails: UserDetails
    @Inject lateinit var clubFeatures: ClubFeatures
    @Inject lateinit var chartYAxisDurationFormatter: ChartYAxisDurationFormatter

    override var prefilledDate: Timestamp? = null
    /**
     * Turned on by enablePrimaryColor after the base class has applied its own change.
     */
    override var usePrimaryColor = false

    override fun initView() {
        setContentView(binding.root)

        binding.cardViewLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Has to run before attachView and before any presenter call, or the lateinit presenter
        // throws UninitializedPropertyAccessException.
        injectDependencies()
        setUpChart()
        setUpClickListener()

        presenter.attachView(this)
    }

    private fun setUpChart() {
        binding.chart.isTouchEnabled = false
    }

    private fun setUpClickListener() {
        setOnClickListener(this)
    }

    override fun showContent() {
        binding.headerArrow.visible()
    }

    override fun setCurrentValue(currentValue: String) {
        binding.title.text = currentValue
    }

    override fun setValue(value: String) {
        binding.chartText.text = value
        binding.chartText.visible()
    }

    override fun showNoData() {
        binding.firstLabel.gone()
        binding.secondLabel.gone()
    }

    override fun hideActions() {
        // Replaces the card's normal actions with a single titled action that sends the user to
        // the overview through the presenter.
        title = resources.getString(R.string.w)
        setAction(resources.getString(R.string.A)) {
            presenter.openOverview()
        }
    }

    override fun setMetricDefinition(definition: BodyMetricDefinition) {
        // Other unit types set the formatter back to null, so a formatter left by an earlier
        // duration metric does not stay on the right axis.
        if (definition.unitType == BodyMetricDefinition.UnitType.DURATION) {
            binding.chart.axisRight.valueFormatter = chartYAxisDurationFormatter
        } else {
            binding.chart.axisRight.valueFormatter = null
        }
    }

    override fun setTimeFrame(timeFrame: TimeFrame) {
        // Only the start of the frame is formatted: _1_JAN if it falls in the current year,
        // otherwise _1_JAN_70. The second label is always a fixed string resource.
        val dateFormat = if (timeFrame.getStart().isCurrentYear()) {
            DateFormatter.DateFormat._1_JAN
        } else {
            DateFormatter.DateFormat._1_JAN_70
        }
        binding.firstLabel.text = DateFormatter().format(dateFormat, timeFrame.getStart())
        binding.secondLabel.text = resources.getString(R.string.B)
        binding.firstLabel.visible()
        binding.secondLabel.visible()
    }

    override fun injectDependencies() {
        InjectorProgress.getViewComponent(this).injectProgressCard(this)
    }

    override fun onResume() {
        presenter.refresh()
    }

    override fun show(): Boolean {
        // Both conditions must hold. A non-pro user with the paywall enabled never sees the card,
        // whatever the club features say. With the paywall off, hasProgress alone decides.
        return (userDetails.isPro() || !userDetails.isPaywallEnabled()) && clubFeatures.hasProgress()
    }

    override fun enablePrimaryColor() {
        super.enablePrimaryColor()
        usePrimaryColor = true
    }

    fun onDetached() {
    }

    override fun showNeutralDelta() {
        binding.icon.invisible()
    }

    override fun showAlreadyAdded() {
        // Forwards whatever message type the dialog reports back to the presenter.
        val listener = object : BecomeProController.Listener {
            override fun onBecomeProClicked(messageType: BecomeProController.BecomeProMessageType) {
                presenter.showProMessage(messageType)
            }
        }
        // Always opens the dialog with the ADD_METRIC message.
        becomeProController.showBecomePro(BecomeProController.BecomeProMessageType.ADD_METRIC, listener)
    }

    override fun setMetricName(metricName: String) {
        binding.subtitle.text = metricName
    }

    override fun showEmptyValue() {
        binding.chartText.gone()
    }

    override fun showReadOnlyMode() {
        // Hides the whole card, not only its actions.
        hide()
    }

    /**
     * A tap anywhere on the card goes to entry creation, whichever view was clicked.
     */
    override fun onClick(view: View?) {
        presenter.navigateToAddEntry()
    }

    override fun showEditMode() {
        showBottomActionCard()
        // The bottom card may still be null after showBottomActionCard, in which case text,
        // enabled state and listener are skipped.
        bottomActionCard?.let {
            it.setText(R.string.j)
            it.enable()
            it.cardClickListener = { presenter.onAddClicked() }
        }
    }

    override fun setColor(color: Int) {
        binding.subtitle.setTextColor(color)
        binding.icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        binding.chartText.setTextColor(color)
        binding.chart.setLineColor(color)
        binding.chart.setFillColor(color)
        binding.chart.setPointColor(color)
    }

    override fun showPositiveDelta() {
        binding.icon.visible()
        // Flipping vertically with -1 turns the arrow around for a positive change.
        // showNegativeDelta sets it back to 1, so the two states can switch back and forth.
        binding.icon.scaleY = -1f
    }

    override fun hideProContent() {
        binding.headerArrow.invisible()
    }

    override fun showNegativeDelta() {
        binding.icon.visible()
        binding.icon.scaleY = 1f
    }

    override fun setGraphData(graphEntries: GraphDayEntries, timeFrame: TimeFrame) {
        binding.chart.setGraphData(graphEntries, timeFrame)
    }

    override fun setDisabledStateBecauseOfNonPro(useWhiteBackground: Boolean) {
        binding.chartLayout.visible()
        binding.chartText.invisible()
        binding.icon.invisible()

        // The blur needs API 31 or later and is only used without a white background. It applies
        // to headerLayout with radius 25 on both axes and mirrored edges. Every other case paints
        // chartLayout with a flat colour instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !useWhiteBackground) {
            val blurEffect = RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.MIRROR)
            binding.headerLayout.setRenderEffect(blurEffect)
        } else {
            binding.chartLayout.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.a,
                    null
                )
            )
        }
    }

    /**
     * Both setters rely on the presenter that init has already injected.
     */
    fun setTargetDestination(destination: Destination) {
        presenter.setDestination(destination)
    }

    fun setType(type: String) {
        presenter.setSelectType(type)
    }

    enum class Destination {
        PROGRESS_OVERVIEW,
        PROGRESS_DETAIL;
    }

    /**
     * Placed after the property initializers, so prefilledDate and usePrimaryColor already hold
     * their defaults when initView runs.
     */
    init {
        initView()
    }
}
