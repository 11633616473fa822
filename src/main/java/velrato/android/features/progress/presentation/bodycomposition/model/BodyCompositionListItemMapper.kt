/*
 * Turns a stored body metric into a list row. The metric's type selects its definition from the
 * repository. The definition supplies the label and, through the formatter, the value text, while
 * the inherited resolveColor picks the color. Any failure along this path is logged and yields
 * null instead of a row, so callers must handle missing rows.
 */
package velrato.android.features.progress.presentation.bodycomposition.model

import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter
import velrato.android.logging.Logger

import javax.inject.Inject

class BodyCompositionListItemMapper @Inject constructor() : BodyCompositionMapper() {
    @Inject
    lateinit var repository: BodyMetricDefinitionRepository

    @Inject
    lateinit var bodyMetricValueUnitFormatter: BodyMetricValueUnitFormatter

    @Inject
    lateinit var bodyMetricUnitSystemConverter: BodyMetricUnitSystemConverter

    suspend fun fromBodyMetric(bodyMetric: BodyMetric): BodyCompositionListItem? {
        return try {
            // The !! turns a type with no stored definition into an exception, which the catch
            // below converts into a null result.
            val definition = repository.getByType(bodyMetric.type)!!
            val valueText = bodyMetricValueUnitFormatter.formatValue(bodyMetric, definition)
            BodyCompositionListItem(
                bodyMetricType = bodyMetric.type,
                description = definition.name,
                valueText = valueText,
                color = resolveColor(bodyMetric.type),
            )
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }
    }
}
