/*
 * Describes one body metric definition as a syncable value object: its unit category, metric and
 * imperial labels, display order, default and range, picker increment and pro/read-only flags.
 * UnitType turns stored integer codes back into a category and raises UnsupportedUnitType for
 * unknown codes.
 */
package velrato.android.features.progress.domain.model.bodymetricdefinition

import velrato.android.common.domain.sync.movetolibrary.SyncableObject
import velrato.android.common.presentation.widget.picker.Increment

class BodyMetricDefinition(
    val type: String,
    val name: String,
    val unitType: UnitType,
    val unitMetric: String,
    val unitImperial: String,
    val order: Int,
    val default_value: Float,
    val min: Float,
    val max: Float,
    val increment: Increment,
    val isProOnly: Boolean,
    val isReadOnly: Boolean
) : SyncableObject() {

    enum class UnitType (val value: Int) {

        DIMENSION_LESS(value = 0),
        WEIGHT(value = 1),
        LENGTH(value = 2),
        DURATION(value = 3);

        companion object {

            fun fromValue(unitType: Int) : UnitType {

                try {

                    // This looks up by position, not by the value field, which works because the
                    // declared values run 0 to 3 in order. Codes such as 4 or -1 throw here and
                    // are rethrown below as UnsupportedUnitType.
                    return values()[unitType]

                } catch (intexception: IndexOutOfBoundsException) {

                    throw UnsupportedUnitType("No support for unit type : $unitType")
                }
            }
        }

        class UnsupportedUnitType(message: String?) : Exception(message)
    }

    companion object
}
