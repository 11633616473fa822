/*
 * Presents a body-composition screen. Binding a view subscribes to sync completion, and each
 * finished sync or view creation launches a coroutine. That coroutine refreshes the interactor's
 * data, then reloads the pie chart, body water, list and weight text before hiding the content and
 * the loading indicator. The selection is an index into the most recently loaded pie items; chart
 * highlights set it and each reload shows it again. bindView must come before anything that
 * touches the view, since view is lateinit.
 */
package velrato.android.features.progress.presentation.bodycomposition.presenter

import com.github.mikephil.charting.highlight.Highlight
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.structure.domain.sync.OnSyncFinishedAction
import velrato.android.common.structure.domain.sync.SyncBus
import velrato.android.common.presentation.base.Presenter
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItem
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector
import velrato.android.features.progress.presentation.widget.bodycomposition.PieChartItem
import velrato.android.logging.Logger
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

class BodyCompositionPresenter @Inject constructor() : Presenter() {

    @Inject
    lateinit var syncBus: SyncBus
    @Inject
    lateinit var bodyCompositionInteractor: BodyCompositionInteractor
    @Inject
    lateinit var userDetails: UserDetails
    @Inject
    lateinit var timeFrameSelector: TimeFrameSelector
    @Inject
    lateinit var clubFeatures: ClubFeatures

    private lateinit var view: BodyCompositionView
    /**
     * Replaced wholesale by each loadChartData; selectedIndex points into whichever list is
     * current.
     */
    private var pieChartItems: List<PieChartItem> = ArrayList()
    /**
     * Null means no slice is selected. onValueSelected sets it from the highlight's x, and
     * resetSelection clears it.
     */
    private var selectedIndex: Int? = null

    interface BodyCompositionView {
        fun showBodyWaterPercentage(bodyWaterPercentage: Float)
        fun showDate(date: String?)
        fun clearChart()
        fun showLoading()
        fun hideLoadingIndicatorView()
        fun showSelectedValue(value: String)
        fun moveMarker(x: Float, y: Float)
        fun clearSelection()
        fun showBodyWaterAverage(bodyWaterAverage: Float)
        fun showEmptyState()
        fun showPieChart(items: List<PieChartItem>)
        fun hideBodyWaterPercentage()
        fun showListData(listData: List<BodyCompositionListItem>)
        fun showType(metricType: String)
        fun setWeightText(weightText: String)
        fun hideContentView()
    }

    /**
     * The view is stored before subscribing because the sync callback ends up writing to it.
     */
    fun bindView(view: BodyCompositionView) {
        this.view = view
        subscribeToSyncFinished()
    }

    /**
     * The chart is cleared and the percentage is shown only when it is positive: 0f hides it but
     * is still passed to showBodyWaterAverage. Errors are swallowed, so updateUi goes on to the
     * list and weight text.
     */
    private suspend fun loadBodyWater() {
        try {
            val percentage = bodyCompositionInteractor.getLatestBodyWaterPercentage()
            view.clearChart()

            if (percentage > 0f) {
                view.showBodyWaterPercentage(percentage)
            } else {
                view.hideBodyWaterPercentage()
            }

            view.showBodyWaterAverage(percentage)
        } catch (throwable: Throwable) {
            // Ignore
        }
    }

    private fun onListItemClicked(listItem: BodyCompositionListItem) {
        timeFrameSelector.selectCurrentTimeFrame()
        showTypeIfAvailable(listItem.bodyMetricType)
    }

    private fun updateMarkerPosition(position: FloatArray) {
        view.moveMarker(position[0], position[1])
    }

    /**
     * Needs selectedIndex to be non-null and within pieChartItems, or the `!!` or the list access
     * throws. A value of 42.37 is shown as "42.4 %", and the item's title is shown as the date.
     */
    private fun showSelectedItem() {
        pieChartItems[selectedIndex!!].let {
            view.showSelectedValue(String.format(Locale.getDefault(), "%.01f %s", it.value, "%"))
            view.showDate(it.title)
        }
    }

    private fun subscribeToSyncFinished() {
        val onSyncFinishedAction = object : OnSyncFinishedAction() {
            override fun onSyncFinished() {
                updateData()
            }
        }

        syncBus.subscribeToSyncFinished(onSyncFinishedAction)
    }

    /**
     * The interactor refresh comes first so the loaders read fresh data. Any throwable is logged,
     * and the rest of updateUi is skipped, including hiding the loading indicator.
     */
    private fun updateData() {
        presenterScope.launch {
            try {
                bodyCompositionInteractor.updateData()
                updateUi()
            } catch (throwable: Throwable) {
                Logger.logException(throwable)
            }
        }
    }

    private fun resetView() {
        view.showEmptyState()
    }

    /**
     * Shows the kept index again, now against the freshly loaded pie items.
     */
    private fun refreshSelection() {
        if (selectedIndex != null) {
            showSelectedItem()
        }
    }

    private fun hideContent() {
        view.hideContentView()
    }

    private fun hideLoadingIndicator() {
        view.hideLoadingIndicatorView()
    }

    private suspend fun loadChartData() {
        pieChartItems = bodyCompositionInteractor.getPieChartItemsForBodyMetrics()
        view.showPieChart(pieChartItems)
    }

    private suspend fun loadListData() {
        val listData = bodyCompositionInteractor.getListItemsForBodyMetrics()
        view.showListData(listData)
    }

    /**
     * Only types with a metric definition from the interactor reach the view; for other types a
     * click just selects the current time frame.
     */
    private fun showTypeIfAvailable(type: String) {
        if (bodyCompositionInteractor.getMetricDefinition(type) != null) {
            view.showType(type)
        }
    }

    private suspend fun loadWeightText() {
        view.setWeightText(bodyCompositionInteractor.getWeightText())
    }

    fun onItemClicked(item: BodyCompositionListItem) = onListItemClicked(item)

    fun onViewHidden() {
        view.showLoading()
    }

    fun resetSelection() {
        selectedIndex = null
        view.clearSelection()
    }

    /**
     * resetView does not wait for the launched refresh, so the empty state stays until updateUi
     * replaces it.
     */
    fun onViewCreated() {
        updateData()
        resetView()
    }

    /**
     * The highlight's x is truncated to an index, so x = 2.0 selects the third pie item. Without
     * tissue metrics the selection and marker stay unchanged.
     */
    fun onValueSelected(highlight: Highlight, position: FloatArray) {
        if (bodyCompositionInteractor.hasTissueMetrics()) {
            selectedIndex = highlight.x.toInt()

            showSelectedItem()
            updateMarkerPosition(position)
        }
    }

    fun showWeightData() {
        showTypeIfAvailable("weight")
    }

    /**
     * The chart loads before refreshSelection so the index reads the new items. Content and
     * loading indicator are hidden only after every loader has finished.
     */
    private suspend fun updateUi() {
        loadChartData()
        loadBodyWater()
        loadListData()
        loadWeightText()

        refreshSelection()

        hideContent()
        hideLoadingIndicator()
    }
}
