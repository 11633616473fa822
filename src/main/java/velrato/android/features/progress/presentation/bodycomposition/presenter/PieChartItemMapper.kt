package velrato.android.features.progress.presentation.bodycomposition.presenter

import android.graphics.Color
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository
import velrato.android.features.progress.presentation.widget.bodycomposition.PieChartItem
import javax.inject.Inject

/**
 * Turns the tissue metrics of a body composition into the slices of its pie chart: one slice a
 * metric, titled with its definition's name, sized by its value in the user's unit system and
 * coloured as the composition list colours the type.
 */
class PieChartItemMapper @Inject constructor() {

    @Inject
    lateinit var unitSystemConverter: BodyMetricUnitSystemConverter

    @Inject
    lateinit var definitionRepository: BodyMetricDefinitionRepository

    suspend fun fromBodyMetrics(bodyMetrics: List<BodyMetric>): MutableList<PieChartItem> {
        return bodyMetrics.map { bodyMetric ->
            PieChartItem(
                definitionRepository.getByType(bodyMetric.type)?.name,
                unitSystemConverter.getValue(bodyMetric),
                SLICE_COLORS[bodyMetric.type] ?: Color.GRAY
            )
        }.toMutableList()
    }

    companion object {
        // The colours of res/values body_composition_fat, _muscle, _bone_mass and _body_water.
        private val SLICE_COLORS = mapOf(
            "fat" to Color.parseColor("#76BF4C"),
            "muscle_perc" to Color.parseColor("#4C7ABF"),
            "bonemass_percent" to Color.parseColor("#4C74BF"),
            "bodywater" to Color.parseColor("#BF4C78"),
        )
    }
}
