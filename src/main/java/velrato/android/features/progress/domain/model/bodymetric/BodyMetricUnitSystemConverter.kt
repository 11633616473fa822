/*
 * Converts body metric values and unit labels between metric and imperial, following the user's
 * separate preferences for weight and for length, which are read from UserDetails on every call.
 * getValue finds a definition for a metric and hands it to getDisplayValue. For height that
 * definition is built in code; for other types it comes from the repository. getDisplayValue
 * converts the stored value only when its stored unit belongs to the other system.
 * convertToMetricValue does a similar conversion from a bare unit string, without any definition.
 * The repository and user details are field-injected and must be set before any method runs.
 */
package velrato.android.features.progress.domain.model.bodymetric

import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.conversion.DistanceConverter
import velrato.android.common.structure.domain.conversion.LengthConverter
import velrato.android.common.structure.domain.conversion.WeightConverter
import velrato.android.common.presentation.widget.picker.Increment
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository
import javax.inject.Inject

class BodyMetricUnitSystemConverter @Inject constructor() {

    @Inject lateinit var repository: BodyMetricDefinitionRepository

    @Inject lateinit var userDetails: UserDetails

    /**
     * Only WEIGHT and LENGTH definitions follow the user's preference; every other unit type
     * always shows its metric label.
     */
    fun getDisplayName(definition: BodyMetricDefinition): String {
        return when (definition.unitType) {
            BodyMetricDefinition.UnitType.WEIGHT -> if (userDetails.usesMetricForWeight()) definition.unitMetric else definition.unitImperial
            BodyMetricDefinition.UnitType.LENGTH -> if (userDetails.usesMetricForLength()) definition.unitMetric else definition.unitImperial
            else -> definition.unitMetric
        }
    }

    /**
     * Returns the stored value unchanged unless its unit belongs to the other system, so a value
     * stored in lbs for a metric-weight user comes back in kg; units not checked here pass through
     * untouched.
     */
    fun getDisplayValue(bodyMetric: BodyMetric, definition: BodyMetricDefinition): Float {
        var value = bodyMetric.value
        val unit = bodyMetric.unit

        when (definition.unitType) {
            BodyMetricDefinition.UnitType.WEIGHT -> {
                if (userDetails.usesMetricForWeight()) {
                    if (unit == "lbs") {
                        value = WeightConverter().lbsToKg(value)
                    }
                } else {
                    if (unit == "kg") {
                        // The kg-to-lbs result is rounded by formatting it with the definition's
                        // increment pattern in the default locale, then commas become dots so
                        // toFloat still parses it where decimals are written with a comma.
                        value = String.format(definition.increment.formatPattern, WeightConverter().kgToLbs(value)).replace(",", ".").toFloat()
                    }
                }
            }
            BodyMetricDefinition.UnitType.LENGTH -> {
                if (userDetails.usesMetricForLength()) {
                    // Length covers both body lengths (inch/cm) and distances (miles/km), and each
                    // is converted only within its own pair.
                    if (unit == "inch") {
                        value = LengthConverter().inchesToCM(value)
                    } else if (unit == "miles") {
                        value = DistanceConverter().milesToKm(value)
                    }
                } else {
                    if (unit == "cm") {
                        value = LengthConverter().cmToInches(value)
                    } else if (unit == "km") {
                        value = DistanceConverter().kmToMiles(value)
                    }
                }
            }
            else -> {}
        }

        return value
    }

    /**
     * Height has no repository lookup here, so its definition is built locally; any other type
     * with no repository definition makes this throw IllegalArgumentException.
     */
    suspend fun getValue(bodyMetric: BodyMetric): Float {
        val metricDefinition = if (bodyMetric.type == "height") {
            createHeightDefinition()
        } else {
            repository.getByType(bodyMetric.type)
        }
        if (metricDefinition != null) {
            return getDisplayValue(bodyMetric, metricDefinition)
        }

        throw IllegalArgumentException("No valid definition for bodyMetric type : ${bodyMetric.type}")
    }

    /**
     * Moves a value into the user's preferred system for its kind: kg becomes lbs for an
     * imperial-weight user, lbs becomes kg for a metric one, and cm/inch and km/miles work the
     * same way for length. An empty or unrecognised unit returns the value unchanged.
     */
    fun convertToMetricValue(value: Float, unit: String): Float {
        var _value = value
        // Miles may arrive under any of these spellings, while inches are matched only as "inch".
        val imperialLengthUnits = listOf("miles", "mi", "mls")
        val isUserMetricWeightUnit = userDetails.usesMetricForWeight()
        val isUserMetricLengthUnit = userDetails.usesMetricForLength()

        // Branch order matters: each same-system check comes before the plain unit check, so the
        // converting branch below it only runs when the unit and the preference differ.
        if (unit == "") {
            // empty unit, can't convert
        } else if (unit == "kg" && isUserMetricWeightUnit) {
            // Same, same, same
        } else if (unit == "kg") {
            // kg, convert to lbs
            _value = WeightConverter().kgToLbs(value)
        } else if (unit == "lbs" && !isUserMetricWeightUnit) {
            // Same, same, same
        } else if (unit == "lbs") {
            // convert to metric
            _value = WeightConverter().lbsToKg(value)
        } else if (unit == "cm" && isUserMetricLengthUnit) {
            // It's metric and user has metric, nothing to do
        } else if (unit == "km" && isUserMetricLengthUnit) {
            // Same, same, same
        } else if (unit == "cm") {
            // metric to imperial
            _value = LengthConverter().cmToInches(value)
        } else if (unit == "km") {
            // metric to imperial
            _value = DistanceConverter().kmToMiles(value)
        } else if ((unit == "inch" || imperialLengthUnits.contains(unit)) && !isUserMetricLengthUnit) {
            // Same, same, same
        } else if (unit == "inch") {
            // convert to metric
            _value = LengthConverter().inchesToCM(value)
        } else if (imperialLengthUnits.contains(unit)) {
            _value = DistanceConverter().milesToKm(value)
        }

        return _value
    }

    /**
     * Built fresh on each call as a LENGTH definition with the HeightUnit CM and INCH labels and
     * the height picker increment, so heights convert between cm and inches like other lengths.
     */
    private fun createHeightDefinition(): BodyMetricDefinition {
        return BodyMetricDefinition(
                "height",
                "Height",
                BodyMetricDefinition.UnitType.LENGTH,
                HeightUnit.CM.initial,
                HeightUnit.INCH.initial,
                0,
                175.0f,
                30.0f,
                250.0f,
                Increment.heightIncrement(),
                false,
                false)
    }
}
