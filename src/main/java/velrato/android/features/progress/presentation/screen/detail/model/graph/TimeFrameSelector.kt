/*
 * Keeps a fixed list of graph time frames and stores the selected index in app-wide preferences.
 * After field injection, initTimeFrames fills the list with week, month, quarter, year and all
 * time. generateTimeFrames then rebuilds the last entry for a specific metric type, and selection
 * is read and written by position.
 */
package velrato.android.features.progress.presentation.screen.detail.model.graph

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.presentation.widget.graph.TimeFrame
import velrato.android.common.presentation.widget.graph.TimeFrameFactory
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import javax.inject.Inject
import kotlin.math.max

@StabilityInferred(parameters = 0)
class TimeFrameSelector @Inject constructor() {
    @Inject
    lateinit var timeframeFactory: TimeFrameFactory

    @Inject
    lateinit var bodyMetricDataMapper: BodyMetricDataMapper

    @Inject
    lateinit var bodyMetricRepository: BodyMetricRepository

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * The last slot always holds the all-time frame, which generateTimeFrames overwrites in place.
     */
    private val timeFrames = mutableListOf<TimeFrame>()

    private suspend fun generateAllTimeFrameBySelectedType(type: String): TimeFrame {
        val bodyMetric = bodyMetricRepository.findFirstByTypeForUser(type, userDetails.userId)
        // With no stored record for this type and user, the all-time frame starts now; the label
        // and description still come from the factory's all-time frame.
        val startDate = bodyMetric?.timestamp ?: Timestamp.now()
        val timeFrame = timeframeFactory.createAllTime()
        return TimeFrame(timeFrame.label, startDate, timeFrame.description)
    }

    private fun isValidPosition(position: Int) = position in timeFrames.indices

    suspend fun generateTimeFrames(
        bodyMetricDefinition: BodyMetricDefinition
    ): List<TimeFrame> {
        val newAllTimeTimeFrame = generateAllTimeFrameBySelectedType(bodyMetricDefinition.type)

        // Modify the all time timeframe, which is the last
        timeFrames[timeFrames.size - 1] = newAllTimeTimeFrame

        return timeFrames
    }

    fun getTimeFrameLabels(): List<String> {
        return timeFrames.map { it.label }
    }

    @Inject
    fun initTimeFrames() {
        timeFrames.add(timeframeFactory.createWeek())
        timeFrames.add(timeframeFactory.createMonth())
        timeFrames.add(timeframeFactory.createQuarter())
        timeFrames.add(timeframeFactory.createYear())
        timeFrames.add(timeframeFactory.createAllTime())
    }


    fun setSelectedPosition(timeFramePosition: Int) {
        // Out-of-range positions are ignored, so this method never stores an invalid index.
        if (!isValidPosition(timeFramePosition)) {
            return
        }
        VelratoAppBase.prefs.setInt("usersettings.selected_period", timeFramePosition)
    }

    fun getSelectedTimeFrame(): TimeFrame {
        return timeFrames[getSelectedPosition()]
    }

    fun selectCurrentTimeFrame() {
        val currentTimeFrame = timeframeFactory.createAllTime()
        // Matching uses the label because the stored all-time entry may have been replaced with a
        // different start date; if several entries match, the last one wins.
        timeFrames.forEachIndexed { position, timeFrame ->
            if (timeFrame.label == currentTimeFrame.label) {
                setSelectedPosition(position)
            }
        }
    }

    fun getSelectedPosition(): Int {
        val selectedTimeFramePosition = VelratoAppBase.prefs.getInt(
            "usersettings.selected_period", -1
        )
        return if (isValidPosition(selectedTimeFramePosition)) {
            selectedTimeFramePosition
        } else {
            // An unset (-1) or stale value selects the last entry. For example, a stored 7 with
            // five frames gives 4, and max keeps the result at 0 when the list is empty.
            max(0, timeFrames.size - 1)
        }
    }
}
