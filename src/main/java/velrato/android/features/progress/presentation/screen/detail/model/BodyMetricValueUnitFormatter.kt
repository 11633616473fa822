/*
 * Turns a stored body metric into display text. The unit converter first gives the value in the
 * display unit system. Duration-type definitions are then rendered in the technical duration
 * format, and every other type uses the definition's increment pattern followed by the unit name.
 */
package velrato.android.features.progress.presentation.screen.detail.model

import velrato.android.common.domain.conversion.DurationComposer
import velrato.android.common.domain.conversion.DurationFormatter
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import javax.inject.Inject

/**
 * Both dependencies are field-injected and must be set before formatValue is called, or the
 * lateinit access throws.
 */
class BodyMetricValueUnitFormatter @Inject constructor() {
    @Inject
    lateinit var durationFormatter: DurationFormatter
    @Inject
    lateinit var bodyMetricUnitSystemConverter: BodyMetricUnitSystemConverter

    fun formatValue(
        bodyMetric: BodyMetric,
        definition: BodyMetricDefinition
    ): String {
        val value = bodyMetricUnitSystemConverter.getDisplayValue(bodyMetric, definition)
        return when (definition.unitType) {
            BodyMetricDefinition.UnitType.DURATION -> {
                durationFormatter.format(
                    DurationComposer.fromValue(value),
                    DurationFormatter.DurationFormat.TECHNICAL
                )
            }

            else -> {
                // For a pattern such as %.1f this gives "%.1f %s", so a value of 72.5 is printed
                // with one decimal and then a space and the unit's display name.
                val format = "${definition.increment.formatPattern} %s"
                val unit = bodyMetricUnitSystemConverter.getDisplayName(definition)
                format.format(value, unit)
            }
        }
    }
}
