/*
 * Turns a numeric change in a body metric into display text: a sign token, then the magnitude
 * formatted either as a duration or with the definition's number pattern and unit name, optionally
 * followed by a time frame description. formatDelta builds on formatSignedValue, which needs both
 * injected collaborators to be set.
 */
package velrato.android.features.progress.presentation.screen.detail.model.graph

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.domain.conversion.DurationComposer
import velrato.android.common.domain.conversion.DurationFormatter
import velrato.android.common.presentation.widget.graph.TimeFrame
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import javax.inject.Inject
import kotlin.math.abs

@StabilityInferred(parameters = 0)
class DeltaValueFormatter @Inject constructor() {
    @Inject
    lateinit var durationFormatter: DurationFormatter

    @Inject
    lateinit var bodyMetricUnitSystemConverter: BodyMetricUnitSystemConverter

    fun formatDelta(
        deltaValue: Float,
        timeFrame: TimeFrame?,
        definition: BodyMetricDefinition
    ): String {
        var result = formatSignedValue(deltaValue, definition)
        // Without a time frame the result is just the signed value; with one, the frame's
        // description is appended after a space.
        if (timeFrame != null) {
            val timeFrameSuffix = timeFrame.description
            result += " $timeFrameSuffix"
        }
        return result
    }

    fun formatSignedValue(deltaValue: Float, definition: BodyMetricDefinition): String {
        // The sign is its own token and only the magnitude is formatted, so the pattern and the
        // duration composer only ever see non-negative numbers.
        val sign = if (deltaValue > 0) "+" else "-"
        val absValue = abs(deltaValue)

        // This needs be aware of the value and unit type so that we can apply the correct formatting them
        // Formatting a diff is very similar to the formatting of the actual value
        val displayValue = if (definition.unitType == BodyMetricDefinition.UnitType.DURATION) {
            val duration = DurationComposer.compose(absValue)
            durationFormatter.format(duration, DurationFormatter.DurationFormat.TECHNICAL)
        } else {
            // If the increment pattern were "%.1f" and the unit name "kg", a delta of -2.5 would
            // become "2.5 kg" here and "- 2.5 kg" once the sign is added; String.format uses the
            // default locale for the decimal separator.
            val formatWithUnits = definition.increment.formatPattern + " %s"
            val unit = bodyMetricUnitSystemConverter.getDisplayName(definition)
            String.format(formatWithUnits, absValue, unit)
        }
        return "$sign $displayValue"
    }
}
