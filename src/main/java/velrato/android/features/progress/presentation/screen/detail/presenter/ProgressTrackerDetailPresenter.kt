/*
 * Runs the detail screen for a single body metric. It looks up the metric's definition by the
 * View's metric key and fetches graph entries for the selected time frame. It then pushes the
 * title, the locked or empty state, a list headed by a graph item, and the log button's visibility
 * to the attached View. attachView must run before onScreenShown or any handler, because every
 * path reads the lateinit view. Selection state is held by detailInteractor, and deleting metrics,
 * changing the time frame or emptying the selection all end in another loadData.
 */
package velrato.android.features.progress.presentation.screen.detail.presenter

import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.data.analytics.AnalyticsScreen
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.domain.model.user.UserWeight
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.common.presentation.base.ScreenPresenter
import velrato.android.common.presentation.navigation.IProNavigator
import velrato.android.common.presentation.navigation.IProgressNavigator
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController
import velrato.android.common.presentation.widget.graph.GraphDayEntries
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.features.progress.presentation.screen.detail.model.ProgressTrackerDetailInteractor
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector
import velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailGraphItem
import velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailListItem
import velrato.android.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProgressTrackerDetailPresenter @Inject constructor() : ScreenPresenter() {

    @Inject
    lateinit var detailInteractor: ProgressTrackerDetailInteractor

    @Inject
    lateinit var deltaValueFormatter: DeltaValueFormatter

    @Inject
    lateinit var timeFrameSelector: TimeFrameSelector

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var analyticsInteractor: AnalyticsInteractor

    @Inject
    lateinit var proNavigator: IProNavigator

    @Inject
    lateinit var progressNavigator: IProgressNavigator

    /**
     * Set only by attachView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var view: View

    /**
     * Assigned only when a lookup in loadData returns non-null, so a later null lookup leaves the
     * previously loaded definition in place.
     */
    private lateinit var bodyMetricDefinition: BodyMetricDefinition

    /**
     * Refreshed on each non-empty list update and handed to the graph item; it stays unchanged
     * when the metric list is empty.
     */
    private var latestMetric: BodyMetric? = null

    interface View {

        fun isEmptyState(): Boolean

        fun hideSelectionMode()

        fun showSelectedItems(bodyMetrics: MutableList<BodyMetric>)

        fun setDefinitionTitle(title: String)

        fun showDefinition(bodyMetricDefinition: BodyMetricDefinition)

        fun showNoSelection()

        fun showTimeFrameNames(timeFrameNames: List<String>, currentSelectedTimeFramePosition: Int)

        fun showListItems(items: MutableList<ListItem>)

        fun showEmptyList()

        fun showLogButton()

        fun hideLogButton()

        fun showProDialog()

        fun showGraphLoading()

        fun getMetricKey(): String

        fun getPrefilledDate(): Timestamp?

        fun showLockedState()

        fun showEmptyGraphState()

        fun prepareListUpdate()

        fun showMultipleSelection()
    }

    /**
     * A null definition yields empty entries. Time frames are regenerated from the definition
     * before the selected frame is read, so the frame belongs to this definition. A null result
     * from the interactor also becomes empty entries.
     */
    private suspend fun getGraphEntries(definition: BodyMetricDefinition?): GraphDayEntries {
        if (definition == null) {
            return GraphDayEntries()
        }
        timeFrameSelector.generateTimeFrames(definition)
        val frame = timeFrameSelector.getSelectedTimeFrame()

        return detailInteractor.getGraphEntries(definition, frame) ?: GraphDayEntries()
    }

    private fun navigateToLogValue(definition: BodyMetricDefinition, forDay: Timestamp?) {
        progressNavigator.openLogBodyMetric(definition.type, forDay)
    }

    /**
     * Logging needs both a writable and an unlocked definition; a read-only definition gives false
     * even for a pro user.
     */
    private fun canLogValue(): Boolean {
        return !bodyMetricDefinition.isReadOnly && !isLocked()
    }

    /**
     * Locked only when the definition is pro-only and the user is not pro; a definition that is
     * not pro-only is never locked.
     */
    private fun isLocked(): Boolean {
        return bodyMetricDefinition.isProOnly && !userDetails.isPro()
    }

    /**
     * loadData only launches a coroutine, so trackScreen runs before any data arrives.
     */
    override fun onScreenShown() {
        loadData()
        trackScreen()
    }

    private fun loadData() {
        presenterScope.launch {
            try {

                // The local value, not the field, feeds getGraphEntries, so a failed lookup
                // produces empty entries even if an earlier definition is still stored.
                val definition = detailInteractor.getBodyMetricDefinition(view.getMetricKey())
                if (definition != null) {
                    bodyMetricDefinition = definition
                }
                val graphEntries = getGraphEntries(definition)

                // If no definition was ever loaded, nothing is shown and the load ends after
                // logging.
                if (!::bodyMetricDefinition.isInitialized) {
                    Logger.d("loadData : bodyMetricDefinition not initialized for type : ${view.getMetricKey()}")
                    return@launch
                }

                view.setDefinitionTitle(bodyMetricDefinition.name)

                // Locked takes precedence over empty. A locked definition with entries still
                // reaches showGraph below, where updateList strips every row except the graph.
                if (isLocked()) {
                    view.showLockedState()
                } else if (graphEntries.isEmpty()) {
                    view.showEmptyGraphState()
                }

                // With empty entries the list is not rebuilt, so earlier rows stay as they were.
                if (!graphEntries.isEmpty()) {
                    showGraph(graphEntries)
                }

                updateLogButtonVisibility()
                view.showDefinition(bodyMetricDefinition)
            } catch (exception: Throwable) {
                Logger.logException(exception)
            }
        }
    }

    private suspend fun showGraph(graphEntries: GraphDayEntries) {
        view.showGraphLoading()
        updateList(graphEntries)
    }

    private fun updateLogButtonVisibility() {
        if (!bodyMetricDefinition.isReadOnly && !isLocked()) {
            view.showLogButton()
        } else {
            view.hideLogButton()
        }
    }

    private suspend fun updateList(graphEntries: GraphDayEntries) {
        val bodyMetrics = detailInteractor.bodyMetrics
        // With no stored metrics only showEmptyList is called; no graph item is added and
        // latestMetric is not refreshed.
        if (bodyMetrics.isEmpty()) {
            view.showEmptyList()
            return
        }
        latestMetric = detailInteractor.getLatestBodyMetric(bodyMetricDefinition.type)
        // The rows appear in the reverse of bodyMetrics order, while the graph item receives the
        // unreversed list.
        val listItems = bodyMetrics.reversed()
                .map { createListItem(it) }
                .toMutableList<ListItem>()
        val graphItem = ProgressDetailGraphItem(bodyMetricDefinition, latestMetric, bodyMetrics, graphEntries, canLogValue(), timeFrameSelector.getSelectedTimeFrame())
        // A locked definition keeps only the graph item. For example, five metrics give five rows,
        // which are cleared, leaving a one-item list.
        if (isLocked()) {
            listItems.clear()
        }
        // The graph item is always placed at position 0, above any rows.
        listItems.add(0, graphItem)

        view.prepareListUpdate()
        view.showListItems(listItems)
    }

    private fun createListItem(bodyMetric: BodyMetric): ProgressDetailListItem {
        // Each row starts unselected and carries whether logging is currently allowed.
        return ProgressDetailListItem(bodyMetricDefinition, bodyMetric, false, canLogValue())

    }

    /**
     * Runs after a deletion. It takes the latest remaining "weight" metric and stores its value
     * with the user's current weight unit; if none remains, nothing is stored.
     */
    private suspend fun updateUserPrefsWithLatestLoggedWeight() {
        val latestWeightMetric = detailInteractor.getLatestBodyMetric("weight")
        latestWeightMetric?.let {
            userDetails.updateUserWeight(UserWeight(it.userId, it.value, userDetails.getWeightUnit()))
        }
    }

    private fun updateWeightIfNeeded(bodyMetric: BodyMetric) {
        // Only the first deleted metric is checked, and its userId is converted with toInt before
        // comparing it with the current user's id.
        val isCurrentUSer = bodyMetric.userId.toInt() == userDetails.getUserId();
        if (bodyMetric.type == "weight"
                && isCurrentUSer) {
            presenterScope.launch { updateUserPrefsWithLatestLoggedWeight() }
        }
    }

    private fun showTimeFrames() {
        view.showTimeFrameNames(timeFrameSelector.getTimeFrameLabels(), timeFrameSelector.getSelectedPosition())
    }

    fun onLogValueButtonClicked() {
        // A click can arrive before any loadData has set the definition; in that case it is only
        // logged.
        if (::bodyMetricDefinition.isInitialized) {
            handleLogValue()
        } else {
            Logger.d("onLogValueButtonClicked : bodyMetricDefinition not initialized for type : ${view.getMetricKey()}")
        }
    }

    private fun handleLogValue() {
        // Locked shows the pro dialog, read-only does nothing, and otherwise the log screen opens
        // with the View's prefilled date, which may be null.
        if (isLocked()) {
            view.showProDialog()
        } else if (!bodyMetricDefinition.isReadOnly) {
            navigateToLogValue(bodyMetricDefinition, view.getPrefilledDate())
        }
    }

    fun showSelectedMetrics() {
        showBodyMetrics(detailInteractor.getSelectedMetrics().toMutableList())
    }

    fun onListItemSelected(listItem: ProgressDetailListItem) {
        val bodyMetric = listItem.bodyMetric
        if (listItem.isSelected) {
            deselectMetric(bodyMetric)
        } else {
            selectMetric(bodyMetric)
        }
        updateSelectionTitle()
    }

    private fun updateSelectionTitle() {
        val selectedBodyMetricCount = detailInteractor.getSelectedCount()

        // A count above 1 shows multiple selection; a count of 0 or 1 shows no selection.
        if (selectedBodyMetricCount > 1) {
            view.showMultipleSelection()
        } else {
            view.showNoSelection()
        }
    }

    private fun showBodyMetrics(bodyMetrics: MutableList<BodyMetric>) {
        view.showSelectedItems(bodyMetrics)
    }

    fun onDeleteMetrics(bodyMetrics: MutableList<BodyMetric>) {
        deleteBodyMetrics(bodyMetrics)
    }

    private fun selectMetric(bodyMetric: BodyMetric) {
        detailInteractor.deselectMetric(bodyMetric)
        if (detailInteractor.getSelectedCount() == 0) {
            handleEmptyState()
        }
    }

    private fun deselectMetric(bodyMetric: BodyMetric) {
        detailInteractor.selectMetric(bodyMetric)
        if (detailInteractor.getSelectedCount() == 1) {
            resetSelectionView()
        }
    }

    /**
     * Uses the first selected metric; when nothing is selected, nothing happens.
     */
    fun onLogLatestMetric() {
        val bodyMetric = detailInteractor.getFirstSelectedMetric()
        if (bodyMetric != null) {
            logValueForMetric(bodyMetric)
        }
    }

    fun onLogMetric(bodyMetric: BodyMetric) {
        logValueForMetric(bodyMetric)
    }

    /**
     * Unlike handleLogValue, the log screen is opened for the metric's own timestamp, and
     * bodyMetricDefinition is read without an initialization check.
     */
    private fun logValueForMetric(bodyMetric: BodyMetric) {
        if (isLocked()) {
            view.showProDialog()
        } else if (!bodyMetricDefinition.isReadOnly) {
            navigateToLogValue(bodyMetricDefinition, bodyMetric.timestamp)
        }
    }

    fun onBecomeProClicked(messageType: BecomeProController.BecomeProMessageType) {
        proNavigator.openBecomePro(messageType.translation)
    }

    private fun resetSelectionView() {
        view.hideSelectionMode()
        view.hideLogButton()
    }

    fun resetAndLoad() {
        // The selection is cleared before reloading, so the rebuilt list starts with nothing
        // selected.
        detailInteractor.clearSelection()
        loadData()
    }

    fun showNewMetric(bodyMetric: BodyMetric) {
        showBodyMetrics(mutableListOf(bodyMetric))
    }

    private fun deleteBodyMetrics(bodyMetrics: MutableList<BodyMetric>) {
        // Deletion, the weight refresh, the empty-state check and the reload run in that order in
        // one coroutine. handleEmptyState may itself call resetAndLoad, in which case loadData
        // runs twice.
        presenterScope.launch {
            detailInteractor.deleteBodyMetrics(bodyMetrics)
            if (!bodyMetrics.isEmpty()) {
                updateWeightIfNeeded(bodyMetrics.first())
            }

            handleEmptyState()
            loadData()
        }
    }

    private fun handleEmptyState() {
        // Acts only when the View reports an empty state; it then clears the selection and
        // reloads.
        if (view.isEmptyState()) {
            resetAndLoad()
        }
    }

    fun onEmptyStateCheck() {
        handleEmptyState()
    }

    fun onTimeFrameSelected(position: Int) {
        // Selecting the already selected position triggers no reload.
        if (position != timeFrameSelector.getSelectedPosition()) {
            timeFrameSelector.setSelectedPosition(position)
            loadData()
        }
    }

    fun attachView(view: ProgressTrackerDetailPresenter.View) {
        this.view = view
        // The labels reflect the selector's current frames, since generateTimeFrames runs only
        // later inside loadData.
        showTimeFrames()
    }

    override fun trackScreen() {
        analyticsInteractor.trackScreenView(AnalyticsScreen.PROGRESS_DETAIL)
    }
}
