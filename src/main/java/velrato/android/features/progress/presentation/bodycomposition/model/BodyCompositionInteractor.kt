/*
 * Loads the user's latest body-composition measurements and turns them into the list rows,
 * pie-chart slices and weight text for the body-composition screen. updateData must run first, on
 * the IO dispatcher: it fills the metric definitions once and refreshes the cached metrics on
 * every call. The list, pie-chart and weight methods then read only those cached lists. Where a
 * measurement is missing, the list and the pie chart fall back to placeholder items. A remaining
 * share is added to fill the total up to 100 percent.
 */
package velrato.android.features.progress.presentation.bodycomposition.model

import android.graphics.Color
import velrato.androd.features.progress.R
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository
import velrato.android.features.progress.presentation.bodycomposition.presenter.PieChartItemMapper
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter
import velrato.android.features.progress.presentation.widget.bodycomposition.PieChartItem
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds mutable state between calls with no locking, so updateData and the readers are expected to
 * run in sequence, not at the same time.
 */
class BodyCompositionInteractor @Inject constructor() {

    companion object {
        /**
         * All types fetched from the repositories, both for definitions and for latest
         * measurements; "weight" appears only here, so it reaches metrics but never the list or
         * the pie chart.
         */
        private val metricTypes =
            listOf(
                "weight",
                "fat",
                "muscle_perc",
                "bonemass_percent",
                "bodywater",
            )
        /**
         * Types treated as tissue percentages; they feed the pie chart and are summed for the
         * remainder row.
         */
        private val tissueTypes =
            listOf(
                "fat",
                "muscle_perc",
                "bonemass_percent",
            )
        /**
         * Types shown as rows in the composition list, in this order.
         */
        private val pieChartTypes =
            listOf(
                "fat",
                "muscle_perc",
                "bonemass_percent",
                "bodywater",
            )
    }

    @Inject
    lateinit var pieChartItemMapper: PieChartItemMapper

    //region Dependency injection
    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    @Inject
    lateinit var bodyCompositionListItemMapper: BodyCompositionListItemMapper

    @Inject
    lateinit var listItemFactory: BodyCompositionListItemFactory

    @Inject
    lateinit var bodyMetricValueUnitFormatter: BodyMetricValueUnitFormatter

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var bodyMetricRepository: BodyMetricRepository

    @Inject
    lateinit var definitionRepository: BodyMetricDefinitionRepository

    @Inject
    lateinit var bodyMetricUnitSystemConverter: BodyMetricUnitSystemConverter
    //endregion

    private var metricDefinitions = listOf<BodyMetricDefinition>()

    private var metrics = listOf<BodyMetric>()

    /**
     * Latest measurements whose type is in tissueTypes, replaced as a whole on each
     * fetchBodyMetrics.
     */
    var tissueMetrics = listOf<BodyMetric>()
        private set

    /**
     * Lazily built cache of placeholder rows, keyed by metric type and filled only once, so its
     * names are the definitions' names at the time of the first call.
     */
    private val listItemsByType = HashMap<String, BodyCompositionListItem>()

    /**
     * Lazily built cache of the grey placeholder slices used when the user has no tissue
     * measurements.
     */
    private val pieChartItems = mutableListOf<PieChartItem>()

    /**
     * Latest measurements whose type is in pieChartTypes, in pieChartTypes order because
     * getBodyMetrics walks metricTypes in order.
     */
    var listMetrics: List<BodyMetric> = listOf()
        private set

    fun hasTissueMetrics(): Boolean {
        return tissueMetrics.isNotEmpty()
    }

    /**
     * Queries the latest value per type one at a time and skips types the user has never recorded,
     * so the result can be shorter than types but keeps their order.
     */
    private suspend fun getBodyMetrics(types: List<String>): List<BodyMetric> {
        val bodyMetrics = mutableListOf<BodyMetric>()
        for (type in types) {
            val bodyMetric = bodyMetricRepository.findLatestByTypeForUser(type, userDetails.getUserId())
            if (bodyMetric != null) {
                bodyMetrics.add(bodyMetric)
            }
        }
        return bodyMetrics
    }

    private fun getBodyWaterName(): String {
        return getMetricName("bodywater")
    }

    private fun getBoneMassName(): String {
        return getMetricName("bonemass_percent")
    }

    /**
     * The four placeholder values sum to 100 (15 + 55 + 5 + 25), so the chart is full without a
     * remainder slice.
     */
    private fun getPieChartItems(): List<PieChartItem> {
        if (pieChartItems.isEmpty()) {
            val pieDiagramFatColor = Color.parseColor("#EEF0F1")
            val pieDiagramMuscleColor = Color.parseColor("#E9EAEB")
            val pieDiagramBoneMassColor = Color.parseColor("#DCDDDE")
            val pieDiagramBodyWaterColor = Color.parseColor("#E7E8E9")

            pieChartItems.add(PieChartItem(15f, pieDiagramFatColor))
            pieChartItems.add(PieChartItem(55f, pieDiagramMuscleColor))
            pieChartItems.add(PieChartItem(5f, pieDiagramBoneMassColor))
            pieChartItems.add(PieChartItem(25f, pieDiagramBodyWaterColor))
        }
        return pieChartItems
    }

    /**
     * The names come from metricDefinitions, so this gives empty names if called before the
     * definitions are loaded, and those names then stay cached.
     */
    private fun getListItemsByType(): Map<String, BodyCompositionListItem> {
        if (listItemsByType.isEmpty()) {
            val fat = listItemFactory.create(
                "fat",
                getFatName(),
                resourceRetriever.getColor(R.color.body_composition_fat)
            )
            val muscle = listItemFactory.create(
                "muscle_perc",
                getMuscleName(),
                resourceRetriever.getColor(R.color.body_composition_muscle)
            )
            val bonemass = listItemFactory.create(
                "bonemass_percent",
                getBoneMassName(),
                resourceRetriever.getColor(R.color.body_composition_bone_mass)
            )
            val bodywater = listItemFactory.create(
                "bodywater",
                getBodyWaterName(),
                resourceRetriever.getColor(R.color.body_composition_body_water)
            )
            listItemsByType["fat"] = fat
            listItemsByType["muscle_perc"] = muscle
            listItemsByType["bonemass_percent"] = bonemass
            listItemsByType["bodywater"] = bodywater
        }
        return listItemsByType
    }

    private fun getMuscleName(): String {
        return getMetricName("muscle_perc")
    }

    /**
     * Does a linear search of the loaded definitions and returns an empty string when no
     * definition of that type has been loaded.
     */
    private fun getMetricName(type: String): String {
        for (definition in metricDefinitions) {
            if (definition != null && definition.type == type) {
                return definition.name
            }
        }
        return ""
    }

    private fun getRemainderColor(): Int {
        return resourceRetriever.getColor(R.color.body_composition_remainder)
    }

    private fun getRemainderName(): String {
        return resourceRetriever.getString(R.string.body_composition_remainder)
    }

    /**
     * Searches the cached metrics, so this returns null until fetchBodyMetrics has run or when the
     * user has no weight entry.
     */
    private fun getWeightMetric(): BodyMetric? {
        for (bodyMetric in metrics) {
            if (bodyMetric.type == "weight") {
                return bodyMetric
            }
        }
        return null
    }

    /**
     * Tries three sources in order: the formatted latest weight measurement if both it and its
     * definition exist, otherwise " - " plus the unit name when the user profile has no weight,
     * otherwise the profile weight followed by its unit name.
     */
    suspend fun getWeightText(): String {
        val weight: String
        // The definition is read from the repository on each call rather than from the cached
        // metricDefinitions.
        val weightMetricDefinition = getWeightDefinition()
        val weightMetric = getWeightMetric()
        if (weightMetric != null && weightMetricDefinition != null) {
            weight = bodyMetricValueUnitFormatter.formatValue(weightMetric, weightMetricDefinition)
        } else {
            if (userDetails.hasNoWeight()) {
                val weightUnit = userDetails.getWeightUnit()
                weight = " - " + resourceRetriever.getString(weightUnit.getNameResId())
            } else {
                val userWeightWithUnit = userDetails.getWeight()
                weight = "${userWeightWithUnit.getValue()} ${
                    resourceRetriever.getString(
                        userWeightWithUnit.getUnit().getNameResId()
                    )
                }"
            }
        }
        return weight
    }

    private suspend fun getWeightDefinition(): BodyMetricDefinition? {
        return definitionRepository.getByType("weight")
    }

    /**
     * Get the latest body water percentage for the user in the current system of unit.
     */
    suspend fun getLatestBodyWaterPercentage(): Float {
        // Returns 0 when no body-water measurement is cached, which cannot be told apart from a
        // real reading of 0.
        val bodyWaterMetric = metrics.firstOrNull { it.type == "bodywater" }
        return if (bodyWaterMetric != null) {
            convertMetric(bodyWaterMetric)
        } else {
            0f
        }
    }

    /**
     * Subtracts each value from 100 and clamps at zero, e.g. 20 + 40 + 5 leaves 35, while 60 + 50
     * gives -10 and so returns 0.
     */
    private fun computeRemainder(values: List<Float>): Float {
        var remainder = 100f
        for (value in values) {
            remainder -= value
        }
        if (remainder < 0) {
            remainder = 0f
        }
        return remainder
    }

    /**
     * Builds the "rest of the body" row from the tissue percentages in the current unit system;
     * any throwable during conversion or formatting yields null, so no row is shown.
     */
    private suspend fun createTissueListItem(
        bodyMetrics: List<BodyMetric>,
        color: Int,
    ): BodyCompositionListItem? {
        val percentages = mutableListOf<Float>()
        try {
            for (bodyMetric in bodyMetrics) {
                // Body water is excluded here, so it never reduces the remainder; e.g. fat 20,
                // muscle 40 and bone 5 give a 35 row whatever the water value.
                if (tissueTypes.contains(bodyMetric.type)) {
                    val percentage = convertMetric(bodyMetric)
                    percentages.add(percentage)
                }
            }

            // With no tissue metrics the remainder is 100, so the row is still built; the caller
            // filters that case out.
            val remainderPercentage = computeRemainder(percentages)
            if (remainderPercentage > 0) {
                // Formats with one decimal in the default locale, e.g. 35 becomes "35.0 %", with a
                // comma separator in locales that use one.
                val remainderString = "%.1f %s".format(
                    Locale.getDefault(),
                    remainderPercentage,
                    "%"
                )
                return BodyCompositionListItem(
                    "tissue",
                    getRemainderName(),
                    remainderString,
                    color,
                    false
                )
            } else {
                return null
            }
        } catch (exception: Throwable) {
            return null
        }
    }

    /**
     * Uses the values of the slices already mapped, so the remainder slice makes the chart total
     * 100, or is 0 when they already reach or pass 100.
     */
    private fun createRemainderPieItem(pieChartItems: List<PieChartItem>): PieChartItem {
        // This value is added to fill the chart, as we have certain types examined
        val values = mutableListOf<Float>()
        for (item in pieChartItems) {
            values.add(item.value)
        }
        val pieDiagramRemainderColor = getRemainderColor()
        val remainderPercentage = computeRemainder(values)
        return PieChartItem(getRemainderName(), remainderPercentage, pieDiagramRemainderColor)
    }

    private suspend fun fetchBodyMetricDefinitions() {
        metricDefinitions = getBodyMetricDefinitions(metricTypes)
    }

    /**
     * Builds new local lists and assigns them at the end, so readers never see a half-filled list.
     */
    private suspend fun fetchBodyMetrics() {
        val bodyMetrics = getBodyMetrics(metricTypes)
        val metrics = mutableListOf<BodyMetric>()
        val tissueMetrics = mutableListOf<BodyMetric>()
        val listMetrics = mutableListOf<BodyMetric>()
        for (bodyMetric in bodyMetrics) {
            if (pieChartTypes.contains(bodyMetric.type)) {
                listMetrics.add(bodyMetric)
            }
            if (tissueTypes.contains(bodyMetric.type)) {
                tissueMetrics.add(bodyMetric)
            }
            metrics.add(bodyMetric)
        }
        this.metrics = metrics
        this.listMetrics = listMetrics
        this.tissueMetrics = tissueMetrics
    }

    /**
     * Definitions are loaded before metrics so that the names for rows and placeholders are
     * present; the return value is always true.
     */
    private suspend fun fetchBodyMetricsAndDefinitions(): Boolean {
        this.fetchBodyMetricDefinitions()
        this.fetchBodyMetrics()
        return true
    }

    private fun getFatName(): String = getMetricName("fat")

    private suspend fun getBodyMetricDefinitions(metricTypes: List<String>): List<BodyMetricDefinition> {
        val bodyMetricDefinitions =
            mutableListOf<BodyMetricDefinition>()
        for (type in metricTypes) {
            val definition = definitionRepository.getByType(type)
            if (definition != null) {
                bodyMetricDefinitions.add(definition)
            }
        }
        return bodyMetricDefinitions
    }

    /**
     * Rows are ordered fat, muscle, bone mass, then body water for real measurements, followed by
     * placeholder rows for the missing types, followed by the remainder row.
     */
    suspend fun getListItemsForBodyMetrics(): List<BodyCompositionListItem> =
        withContext(Dispatchers.IO) {
            val bodyCompositionListItems =
                mutableListOf<BodyCompositionListItem>()
            val dummies = mutableListOf<BodyCompositionListItem>()
            val types = mutableListOf<String>()

            // types mirrors listMetrics index for index, which is what makes the indexOf lookups
            // below select the matching measurement.
            for (bodyMetric in listMetrics) {
                types.add(bodyMetric.type)
            }

            if (!types.contains("fat")) {
                getListItemsByType()["fat"]?.let { dummies.add(it) }
            } else {
                val fatBodyMetric = listMetrics[types.indexOf("fat")]
                // The mapper may return null, in which case that type gets neither a real row nor
                // a placeholder.
                val fatListItem = bodyCompositionListItemMapper.fromBodyMetric(fatBodyMetric)
                fatListItem?.let { bodyCompositionListItems.add(it) }
            }

            if (!types.contains("muscle_perc")) {
                getListItemsByType()["muscle_perc"]?.let { dummies.add(it) }
            } else {
                val muscleBodyMetric = listMetrics[types.indexOf("muscle_perc")]
                val muscleListItem = bodyCompositionListItemMapper.fromBodyMetric(muscleBodyMetric)
                muscleListItem?.let { bodyCompositionListItems.add(it) }
            }

            if (!types.contains("bonemass_percent")) {
                getListItemsByType()["bonemass_percent"]?.let { dummies.add(it) }
            } else {
                val boneMassBodyMetric = listMetrics[types.indexOf("bonemass_percent")]
                val boneMassListItem = bodyCompositionListItemMapper.fromBodyMetric(boneMassBodyMetric)
                boneMassListItem?.let { bodyCompositionListItems.add(it) }
            }

            if (!types.contains("bodywater")) {
                getListItemsByType()["bodywater"]?.let { dummies.add(it) }
            } else {
                val bodyWaterBodyMetric = listMetrics[types.indexOf("bodywater")]
                val bodyWaterListItem = bodyCompositionListItemMapper.fromBodyMetric(bodyWaterBodyMetric)
                bodyWaterListItem?.let { bodyCompositionListItems.add(it) }
            }

            bodyCompositionListItems.addAll(dummies)

            val tissueCompositionListItem =
                createTissueListItem(listMetrics, getRemainderColor())

            // Needed because createTissueListItem returns a 100 percent row even when no tissue
            // metric exists; here the row is kept only if at least one tissue type was measured.
            if (tissueCompositionListItem != null && (types.contains("fat")
                        || types.contains("muscle_perc")
                        || types.contains("bonemass_percent"))
            ) {
                bodyCompositionListItems.add(tissueCompositionListItem)
            }

            return@withContext bodyCompositionListItems
        }

    /**
     * Returns the placeholder slices when no tissue measurement exists; otherwise maps the tissue
     * metrics and appends a remainder slice only when their total is above zero.
     */
    suspend fun getPieChartItemsForBodyMetrics(): List<PieChartItem> =
        withContext(Dispatchers.IO) {
            val placeholderPieChartItems = getPieChartItems()
            if (tissueMetrics.isEmpty()) {
                return@withContext placeholderPieChartItems
            }
            val pieChartItems =
                pieChartItemMapper.fromBodyMetrics(tissueMetrics)
            var totalPercentage = 0.0
            for (pieChartItem in pieChartItems) {
                totalPercentage += pieChartItem.value
            }
            // A total of 0 would produce a lone full-size remainder slice, so this check leaves
            // the chart without it.
            if (totalPercentage > 0.0) {
                pieChartItems.add(createRemainderPieItem(pieChartItems))
            }
            return@withContext pieChartItems
        }

    /** @return the value in the current unit system. */
    private suspend fun convertMetric(bodyMetric: BodyMetric): Float {
        return bodyMetricUnitSystemConverter.getValue(bodyMetric)
    }


    /**
     * Definitions are fetched only while none are loaded, so a failed or empty first load is
     * retried on the next call; measurements are refreshed on every call, and the result is true
     * or Unit depending on the branch.
     */
    suspend fun updateData(): Any? {
        return withContext(Dispatchers.IO) {
            if (metricDefinitions.isEmpty()) {
                fetchBodyMetricsAndDefinitions()
            } else {
                fetchBodyMetrics()
            }
        }
    }

    /**
     * Linear search over the loaded definitions; returns null before they are loaded or for a type
     * outside metricTypes.
     */
    fun getMetricDefinition(type: String): BodyMetricDefinition? {
        for (definition in metricDefinitions) {
            if (definition?.type == type) {
                return definition
            }
        }
        return null
    }
}
