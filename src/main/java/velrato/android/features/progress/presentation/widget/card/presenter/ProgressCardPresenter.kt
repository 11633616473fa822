/*
 * Drives a progress card view by loading a body metric's data through ProgressCardModel and
 * pushing the formatted current value, signed delta, graph, time frame, read-only state and pro
 * state onto an attached View. The host must call attachView before anything else, may call
 * setDestination and setSelectType, and then calls reloadData or refresh. reloadData chooses the
 * metric type and sets the colour at once, then fetches in a coroutine. The fetch caches the
 * returned time frame and definition for later clicks. Navigation goes through the injected
 * navigators, and the add action is routed through ProgressCardBottomBarPresenter.
 */
package velrato.android.features.progress.presentation.widget.card.presenter

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.branding.AccentColor
import velrato.android.common.structure.domain.branding.PrimaryColor
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.presentation.base.Presenter
import velrato.android.common.presentation.navigation.IProNavigator
import velrato.android.common.presentation.navigation.IProgressNavigator
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController
import velrato.android.common.presentation.widget.graph.GraphDayEntries
import velrato.android.common.presentation.widget.graph.TimeFrame
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter
import velrato.android.features.progress.presentation.widget.card.model.ProgressCardModel
import velrato.android.features.progress.presentation.widget.card.view.ProgressCard
import kotlinx.coroutines.launch
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ProgressCardPresenter @Inject constructor() : Presenter() {
    @Inject
    lateinit var model: ProgressCardModel
    @Inject
    lateinit var valueUnitFormatter: BodyMetricValueUnitFormatter
    @Inject
    lateinit var deltaValueFormatter: DeltaValueFormatter
    @Inject
    lateinit var progressNavigator: IProgressNavigator
    @Inject
    lateinit var proNavigator: IProNavigator
    @Inject
    lateinit var accentColor: AccentColor
    @Inject
    lateinit var primaryColor: PrimaryColor
    @Inject
    lateinit var userDetails: UserDetails
    @Inject
    lateinit var clubFeatures: ClubFeatures
    @Inject
    lateinit var bottomBarPresenter: ProgressCardBottomBarPresenter

    private lateinit var view: View
    private lateinit var selectedTimeframe: TimeFrame
    private lateinit var selectedBodyMetricDefinition: BodyMetricDefinition
    private var bodyMetric: BodyMetric? = null
    /**
     * Metric type to fetch, set by setSelectType or resolved in reloadData, so navigateToAddEntry
     * throws if it is called before either of them.
     */
    private lateinit var selectType: String
    /**
     * Read only by showOverview, so a change takes effect on the next reload.
     */
    private var destination = ProgressCard.Destination.PROGRESS_DETAIL
    /**
     * Stays true until setSelectType runs; after that, the stored preference is no longer
     * consulted.
     */
    private var useDefaultType = true

    private fun updateReadOnly(isReadOnly: Boolean) {
        if (isReadOnly) view.showReadOnlyMode() else view.showEditMode()
    }

    /**
     * Maps the delta's sign to an indicator: 2.5 gives positive, -1 gives negative, and both 0 and
     * null give neutral.
     */
    private fun updateDeltaIndicator(delta: Float?) {
        if (delta != null) {
            if (delta > 0) {
                view.showPositiveDelta()
            } else if (delta < 0) {
                view.showNegativeDelta()
            } else {
                view.showNeutralDelta()
            }
        } else {
            view.showNeutralDelta()
        }
    }

    private fun showGraph(result: ProgressCardModel.Result) {
        view.setMetricDefinition(result.selectedDefinition)
        view.setGraphData(result.graphEntries, result.selectedTimeFrame)
    }

    /**
     * A null delta leaves the value empty and still resets the indicator to neutral; otherwise the
     * delta is formatted with its sign for the selected definition.
     */
    private fun showValue(result: ProgressCardModel.Result) {
        val delta = result.delta
        if (delta != null) {
            val formattedDelta = deltaValueFormatter.formatSignedValue(delta, result.selectedDefinition)
            view.setValue(formattedDelta)
        } else {
            view.showEmptyValue()
        }
        updateDeltaIndicator(delta)
    }

    private fun showResult(result: ProgressCardModel.Result) {
        view.setCurrentValue(formatCurrentValue(result))
        showValue(result)
        showGraph(result)
    }

    /**
     * Reads the cached selectedTimeframe, which reloadData assigns from this same result just
     * before the call, so it matches result.selectedTimeFrame.
     */
    private fun showTimeFrame(result: ProgressCardModel.Result) {
        if (result.graphEntries.isEmpty()) {
            view.showNoData()
        } else {
            view.setTimeFrame(selectedTimeframe)
        }
    }

    private fun showReadOnly(result: ProgressCardModel.Result) {
        updateReadOnly(result.selectedDefinition.isReadOnly)
    }

    /**
     * Pro-only metrics stay visible to everyone, but for non-pro users the card is also disabled,
     * with true passed for the white background when there are no graph entries. Other metrics
     * hide the pro content.
     */
    private fun showProState(result: ProgressCardModel.Result) {
        if (result.selectedDefinition.isProOnly) {
            view.showContent()
            // show non pro state
            if (!userDetails.isPro()) {
                view.setDisabledStateBecauseOfNonPro(result.graphEntries.isEmpty())
            }
        } else {
            view.hideProContent()
        }
    }

    private fun showOverview() {
        // Actions are hidden on the overview page
        if (destination == ProgressCard.Destination.PROGRESS_OVERVIEW) {
            view.hideActions()
        }
    }

    /**
     * Uses the first of the metrics stored in preferences until setSelectType is called, and the
     * explicitly set type after that.
     */
    private fun resolveSelectType(): String =
        if (useDefaultType) VelratoAppBase.prefs.getSelectedMetrics().first() else selectType

    fun navigateToAddEntry() {
        progressNavigator.openEntry(selectType, view.prefilledDate)
    }

    /**
     * Yields an empty string when the result has no last body metric.
     */
    private fun formatCurrentValue(result: ProgressCardModel.Result): String =
        result.lastBodyMetric?.let {
            valueUnitFormatter.formatValue(it, result.selectedDefinition)
        } ?: ""

    /**
     * Does nothing until a fetch has stored a definition. For a metric that was already added, it
     * only shows a message. Otherwise the bottom-bar presenter decides the action, and its default
     * opens the add-entry screen for the definition's type and the view's prefilled date.
     */
    fun onAddClicked() {
        if (::selectedBodyMetricDefinition.isInitialized) {
            if (model.hasBeenAlreadyAdded(selectedBodyMetricDefinition)) {
                view.showAlreadyAdded()
            } else {
                bottomBarPresenter.performAction(selectedBodyMetricDefinition) {
                    progressNavigator.openAddEntry(
                        selectedBodyMetricDefinition.type,
                        view.prefilledDate,
                    )
                }
            }
        }
    }

    fun showProMessage(messageType: BecomeProController.BecomeProMessageType) {
        proNavigator.openBecomePro(messageType.translation)
    }

    fun setDestination(destination: ProgressCard.Destination) {
        this.destination = destination
    }

    fun openOverview() {
        progressNavigator.navigateToOverview()
    }

    /**
     * Pins the type so that later reloads skip the preference lookup.
     */
    fun setSelectType(type: String) {
        selectType = type
        useDefaultType = false
    }

    fun attachView(view: View) {
        this.view = view
    }

    fun refresh() {
        reloadData()
    }

    /**
     * selectType and the colour are set synchronously. The fetch runs in the presenter's coroutine
     * scope and writes the cached fields before any view update.
     */
    fun reloadData() {
        selectType = resolveSelectType()

        val color = if (view.usePrimaryColor) primaryColor.getColor() else accentColor.getColor()
        view.setColor(color)

        getCoroutineScope().launch {
            val result = model.fetchData(selectType)

            selectedTimeframe = result.selectedTimeFrame
            selectedBodyMetricDefinition = result.selectedDefinition
            bodyMetric = result.lastBodyMetric

            view.setMetricName(result.selectedDefinition.name)

            // These steps run in order after the fetch; showOverview comes last and hides the
            // actions on the overview destination once the other updates are done.
            showProState(result)
            showResult(result)
            showReadOnly(result)
            showTimeFrame(result)
            showOverview()
        }
    }

    interface View {
        fun setColor(color: Int)
        fun setMetricName(metricName: String)
        fun setGraphData(graphEntries: GraphDayEntries, timeFrame: TimeFrame)
        fun showNoData()
        fun showEmptyValue()
        fun showPositiveDelta()
        fun showNegativeDelta()
        fun showNeutralDelta()
        fun showReadOnlyMode()
        fun showEditMode()
        fun setMetricDefinition(definition: BodyMetricDefinition)
        fun setCurrentValue(currentValue: String)
        fun setValue(value: String)
        fun setTimeFrame(timeFrame: TimeFrame)
        /**
         * Nullable, and passed as it is to both add-entry navigations.
         */
        val prefilledDate: Timestamp?
        val usePrimaryColor: Boolean
        fun showAlreadyAdded()
        fun showContent()
        fun hideActions()
        fun hideProContent()
        /**
         * Receives whether the graph has no entries.
         */
        fun setDisabledStateBecauseOfNonPro(useWhiteBackground: Boolean)
    }
}
