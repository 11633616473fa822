/*
 * Loads the data for one body-metric progress card. It resolves the definition for the requested
 * type, falling back to a built-in weight definition when none is found. It then has the time
 * frame selector build frames for that definition and reads the selected frame. Next it queries
 * the user's metrics for that type and frame, maps them to graph entries and computes the change
 * from first to last. fetchData runs on the IO dispatcher and caches its Result in lastResult,
 * which hasBeenAlreadyAdded reads, so that check reflects only the most recent fetch.
 */
package velrato.android.features.progress.presentation.widget.card.model

import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.common.presentation.widget.graph.GraphDayEntries
import velrato.android.common.presentation.widget.graph.TimeFrame
import velrato.android.common.presentation.widget.picker.Increment
import velrato.android.features.common.R
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector
import velrato.android.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgressCardModel @Inject constructor() {

    @field:Inject lateinit var bodyMetricMapper: BodyMetricMapper

    @field:Inject lateinit var definitionRepository: BodyMetricDefinitionRepository

    @field:Inject lateinit var bodyMetricRepository: BodyMetricRepository

    @field:Inject lateinit var bodyMetricUnitSystemConverter: BodyMetricUnitSystemConverter

    @field:Inject lateinit var userDetails: UserDetails

    @field:Inject lateinit var timeFrameSelector: TimeFrameSelector

    @field:Inject lateinit var resourceRetriever: ResourceRetriever

    /**
     * Written only by fetchData and overwritten on every call; null until the first fetch
     * finishes, so hasBeenAlreadyAdded returns false before then.
     */
    private var lastResult: Result? = null

    /**
     * Snapshot of one fetch; the metric list stays private, so callers only see its last element.
     */
    class Result(
        val selectedDefinition: BodyMetricDefinition,
        private val bodyMetrics: List<BodyMetric>,
        val graphEntries: GraphDayEntries,
        val delta: Float?,
        val selectedTimeFrame: TimeFrame
    ) {

        /**
         * Null when the fetch found no metrics; "last" follows the order the repository returned.
         */
        val lastBodyMetric get() = bodyMetrics.lastOrNull()
    }

    // Fallback weight definition, used when the requested type is unknown.
    private fun createDefaultDefinition(): BodyMetricDefinition = BodyMetricDefinition(
        "weight",
        resourceRetriever.getString(R.string.weight),
        BodyMetricDefinition.UnitType.WEIGHT,
        WeightUnit.KG.initial,
        WeightUnit.LBS.initial,
        100,
        300f,
        100f,
        800f,
        Increment.defaultIncrement(),
        false,
        false
    )

    /**
     * An unknown type is logged and replaced by the weight fallback rather than thrown, so
     * fetchData keeps going with a usable definition.
     */
    private suspend fun fetchBodyMetricDefinition(type: String): BodyMetricDefinition {
        val definition = definitionRepository.getByType(type)
        if (definition == null) {
            Logger.logException(Exception("Invalid selected bodymetric type : $type"))
            return createDefaultDefinition()
        }
        return definition
    }

    /**
     * generateTimeFrames runs first, so the frame read afterwards belongs to this definition.
     */
    private suspend fun generateTimeframesForType(selectedBodyMetricDefinition: BodyMetricDefinition): TimeFrame {
        timeFrameSelector.generateTimeFrames(selectedBodyMetricDefinition)
        return timeFrameSelector.getSelectedTimeFrame()
    }

    /**
     * Difference in display units between the last and first metric in list order; for example,
     * 80.0 then 78.5 gives -1.5. Fewer than two metrics gives null.
     */
    private fun calculateDelta(bodyMetrics: List<BodyMetric>, definition: BodyMetricDefinition): Float? {
        return if (bodyMetrics.size >= 2) {
            val first = bodyMetricUnitSystemConverter.getDisplayValue(bodyMetrics.first(), definition)
            val last = bodyMetricUnitSystemConverter.getDisplayValue(bodyMetrics.last(), definition)
            last - first
        } else {
            null
        }
    }

    suspend fun fetchData(type: String): Result = withContext(Dispatchers.IO) {
        val definition = fetchBodyMetricDefinition(type)
        val timeFrame = generateTimeframesForType(definition)

        // Queries by definition.type, so after a fallback this reads "weight" metrics, not the
        // requested type.
        val bodyMetrics = bodyMetricRepository.getByTypeWithinTimeFrame(definition.type, timeFrame, userDetails.getUserId())
        val graphEntries = bodyMetricMapper.toGraphDayEntries(bodyMetrics, definition)
        val delta = calculateDelta(bodyMetrics, definition)

        Result(
            definition,
            bodyMetrics,
            graphEntries,
            delta,
            timeFrame
        ).also { lastResult = it }
    }

    /**
     * A user without pro logs one value of a type a day: true when the last fetched values of the
     * definition's type already hold one of today.
     */
    fun hasBeenAlreadyAdded(definition: BodyMetricDefinition): Boolean {
        // Only a cached result for the same type counts; a different or missing type yields null
        // and so false.
        val lastBodyMetric = lastResult?.takeIf { it.selectedDefinition.type == definition.type }?.lastBodyMetric
        return lastBodyMetric != null && !userDetails.isProUser() && lastBodyMetric.timestamp.isToday()
    }

    /**
     * True only for a pro-only definition viewed by a non-pro user.
     */
    fun isRestricted(selectedBodyMetric: BodyMetricDefinition): Boolean = selectedBodyMetric.isProOnly && !userDetails.isProUser()
}
