/*
 * Builds the ordered list of metric entries for the progress overview and pushes it, along with
 * the time-frame choices, to an attached View. resume first shows the time frames, then launches a
 * coroutine in presenterScope that computes the items and hands them to showListItems. Users for
 * whom isCoachOrClient is true get their selected metrics plus, after a divider, any tracked
 * metric types that are not selected; other users get only the selected metrics. attachView must
 * run before resume or selectTimeFrame, because view is lateinit.
 */
package velrato.android.features.progress.presentation.screen.overview.metrics.presenter

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.common.presentation.base.Presenter
import velrato.android.features.common.R
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector
import velrato.android.features.progress.presentation.screen.overview.metrics.view.ProgressMetricDividerListItem
import velrato.android.features.progress.presentation.screen.overview.metrics.view.ProgressMetricListItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import rx.subscriptions.CompositeSubscription

class ProgressMetricsPresenter @Inject constructor() : Presenter() {

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var timeFrameSelector: TimeFrameSelector

    @Inject
    lateinit var bodyMetricRepository: BodyMetricRepository

    private val subscriptions = CompositeSubscription()
    private lateinit var view: View

    interface View {
        fun showTimeFrames(timeFrameNames: List<String>, currentSelectedTimeFramePosition: Int)
        fun showListItems(listItems: List<ListItem>)
    }

    /**
     * The role check picks the source: the suspend repository lookup only happens for coaches and
     * clients.
     */
    private suspend fun getMetricItems(): List<ListItem> {
        return if (userDetails.isCoachOrClient()) {
            getCoachAndClientMetrics()
        } else {
            getOwnMetrics()
        }
    }

    private fun getOwnMetrics(): List<ListItem> {
        val bodyMetricsForUser = VelratoAppBase.prefs.getSelectedMetrics()
        return listOf<ListItem>() + bodyMetricsForUser.map { ProgressMetricListItem(it) }
    }

    private suspend fun getCoachAndClientMetrics(): List<ListItem> {
        // Example: tracked {weight, fat} and selected {weight, waist} give onlyDataMetrics {fat},
        // so the result is weight, waist, divider, fat.
        val ownMetricsWithData = bodyMetricRepository.findTrackedMetricTypesForUser(userDetails.getUserId())
        val ownMetricsWithSettings = VelratoAppBase.prefs.getSelectedMetrics()

        // Metric types with data that are not in the regular list are shown after a divider.
        val onlyDataMetrics = ownMetricsWithData - ownMetricsWithSettings
        val list = listOf<ListItem>() + ownMetricsWithSettings.map { ProgressMetricListItem(it) }

        // The divider is added only when at least one tracked type falls outside the selection, so
        // no empty section appears.
        return if (onlyDataMetrics.isNotEmpty()) {
            list +
                    ProgressMetricDividerListItem(R.string.account_role_client) +
                    onlyDataMetrics.map { ProgressMetricListItem(it) }
        } else {
            list
        }
    }

    private fun reloadData() {
        // The item list is computed inside presenterScope because it can suspend on the
        // repository; the view receives it when the computation completes.
        presenterScope().launch {
            view.showListItems(getMetricItems())
        }
    }

    fun resume() {
        updateTimeFrames()
        reloadData()
    }

    private fun updateTimeFrames() {
        view.showTimeFrames(
            timeFrameSelector.getTimeFrameLabels(),
            timeFrameSelector.getSelectedPosition()
        )
    }

    fun detachView() {
        subscriptions.clear()
    }

    fun selectTimeFrame(selectedPosition: Int) {
        // If the spinner reports the position that is already selected, no reload happens. For
        // example, the callback can fire after showTimeFrames sets the current selection.
        if (timeFrameSelector.getSelectedPosition() != selectedPosition) {
            timeFrameSelector.setSelectedPosition(selectedPosition)
            reloadData()
        }
    }

    /**
     * This must be called before resume, since both updateTimeFrames and reloadData read view.
     */
    fun attachView(view: View) {
        this.view = view
    }
}
