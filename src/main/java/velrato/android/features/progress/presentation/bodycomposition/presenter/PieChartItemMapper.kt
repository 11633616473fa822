/*
 * Maps each body metric to one pie slice and keeps their order. The injected converter supplies
 * the value, the repository supplies the name, and the inherited resolveColor supplies the colour.
 */
package velrato.android.features.progress.presentation.bodycomposition.presenter

import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository
import velrato.android.features.progress.presentation.widget.bodycomposition.PieChartItem
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionMapper
import javax.inject.Inject

/**
 * Turns the tissue metrics of a body composition into the slices of its pie chart: one slice a
 * metric, titled with its definition's name, sized by its value in the user's unit system and
 * coloured as the composition colours the type.
 */
class PieChartItemMapper @Inject constructor() : BodyCompositionMapper() {

    /**
     * These are injected fields, so they are set only when Dagger builds the mapper; a mapper made
     * with the plain constructor has them unset.
     */
    @Inject
    lateinit var unitSystemConverter: BodyMetricUnitSystemConverter

    @Inject
    lateinit var definitionRepository: BodyMetricDefinitionRepository

    suspend fun fromBodyMetrics(bodyMetrics: List<BodyMetric>): MutableList<PieChartItem> {
        // A type the repository does not know gives a slice with a null title. The function
        // suspends because getByType is called inside map, which is inline and so allows the call.
        return bodyMetrics.map { bodyMetric ->
            PieChartItem(
                definitionRepository.getByType(bodyMetric.type)?.name,
                unitSystemConverter.getValue(bodyMetric),
                resolveColor(bodyMetric.type)
            )
        }.toMutableList()
    }
}
