/*
 * Backs a detail screen for one body metric type. It looks up the type's definition and loads that
 * type's metrics for the current user within a time frame. The loaded list is kept in bodyMetrics
 * and mapped to graph entries. Separately, it keeps a selection list that callers add to, remove
 * from, clear and read, and it passes lists of metrics to the data mapper's markDeleted.
 */
package velrato.android.features.progress.presentation.screen.detail.model

import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.presentation.widget.graph.GraphDayEntries
import velrato.android.common.presentation.widget.graph.TimeFrame
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository
import javax.inject.Inject

class ProgressTrackerDetailInteractor @Inject constructor() {
    @Inject
    lateinit var bodyMetricDefinitionRepository: BodyMetricDefinitionRepository
    @Inject
    lateinit var bodyMetricRepository: BodyMetricRepository
    @Inject
    lateinit var bodyMetricDataMapper: BodyMetricDataMapper
    @Inject
    lateinit var bodyMetricMapper: BodyMetricMapper
    @Inject
    lateinit var userDetails: UserDetails

    /**
     * Replaced on each getGraphEntries call and empty until the first one. The private setter
     * keeps other classes from replacing it.
     */
    var bodyMetrics: List<BodyMetric> = emptyList()
        private set

    /**
     * An ArrayList, so selecting the same metric twice stores it twice and counts it twice.
     * Removal matches by equals and drops only the first occurrence.
     */
    private val selectedMetrics = arrayListOf<BodyMetric>()

    private suspend fun fetchBodyMetrics(bodyMetricDefinition: BodyMetricDefinition, timeFrame: TimeFrame): List<BodyMetric> {
        // The user id is read from userDetails on every fetch, not cached.
        return bodyMetricRepository.findByTypeWithinTimeFrameForUser(bodyMetricDefinition.type, timeFrame, userDetails.getUserId())
    }

    fun clearSelection() {
        selectedMetrics.clear()
    }

    fun deselectMetric(bodyMetric: BodyMetric) {
        // Deselecting a metric that is not selected leaves the list unchanged.
        selectedMetrics.remove(bodyMetric)
    }

    fun getSelectedCount(): Int {
        return selectedMetrics.size
    }

    suspend fun getBodyMetricDefinition(type: String): BodyMetricDefinition? {
        return bodyMetricDefinitionRepository.getByType(type)
    }

    suspend fun getGraphEntries(bodyMetricDefinition: BodyMetricDefinition, timeFrame: TimeFrame): GraphDayEntries {
        // The list is stored before it is mapped, so bodyMetrics always matches the most recently
        // requested graph.
        bodyMetrics = fetchBodyMetrics(bodyMetricDefinition, timeFrame)
        return bodyMetricMapper.toGraphDayEntries(bodyMetrics, bodyMetricDefinition)
    }

    suspend fun getLatestBodyMetric(type: String): BodyMetric? {
        return bodyMetricRepository.findLatestByTypeForUser(type, userDetails.getUserId())
    }

    fun getFirstSelectedMetric(): BodyMetric? {
        // Returns the earliest metric still selected, in insertion order, or null when nothing is
        // selected.
        return selectedMetrics.firstOrNull()
    }

    fun getSelectedMetrics(): List<BodyMetric> {
        // Returns the live backing list typed as a read-only List. Later select, deselect or clear
        // calls change what the caller holds.
        return selectedMetrics
    }

    /**
     * Delegates to markDeleted and returns that call's count.
     */
    suspend fun deleteBodyMetrics(bodyMetrics: List<BodyMetric>): Int {
        return bodyMetricDataMapper.markDeleted(bodyMetrics)
    }

    fun selectMetric(bodyMetric: BodyMetric) {
        selectedMetrics.add(bodyMetric)
    }
}
