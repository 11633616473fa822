/*
 * Converts body metric definitions between database cursor rows, JSON API models and ContentValues
 * for writes. The cursor and JSON paths both decode the integer unit type through
 * UnitType.fromValue. Each wraps an UnsupportedUnitType in its own exception,
 * InvalidCursorException or InvalidJsonModelException. Batch JSON conversion logs and drops
 * entries that fail, so one bad entry does not abort the whole list. toContentValues writes the
 * same columns that fromCursor reads back.
 */
package velrato.android.features.progress.domain.model.bodymetricdefinition

import android.content.ContentValues
import android.database.Cursor
import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.jsonModel.InvalidJsonModelException
import velrato.android.common.data.api.jsonModel.JsonModel
import velrato.android.common.structure.data.db.CursorHelper
import velrato.android.common.structure.data.db.InvalidCursorException
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionTable
import velrato.android.common.presentation.widget.picker.Increment
import velrato.android.features.progress.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel
import velrato.android.logging.Logger
import javax.inject.Inject

class BodyMetricDefinitionMapper @Inject constructor() : Mapper.CursorMapper<BodyMetricDefinition>, Mapper.JsonModelMapper<BodyMetricDefinitionJsonModel, BodyMetricDefinition>, Mapper.ContentValuesMapper<BodyMetricDefinition> {

    private fun toIncrement(increment: Float) : Increment {

        return Increment.fromValue(value = increment)
    }

    private fun readIncrement(cursor: Cursor) : Increment {

        return Increment.fromValue(
            CursorHelper.getFloat(
                cursor = cursor,
                column = BodyMetricDefinitionTable.INCREMENT
            )
        )
    }

    private fun toUnitType(type: Int) : BodyMetricDefinition.UnitType {

        return BodyMetricDefinition.UnitType.fromValue(unitType = type)
    }

    /**
     * Unknown codes surface here as UnsupportedUnitType, which fromCursor turns into
     * InvalidCursorException.
     */
    private fun readUnitType(cursor: Cursor) : BodyMetricDefinition.UnitType {

        return BodyMetricDefinition.UnitType.fromValue(
            unitType = CursorHelper.getInt(
                cursor = cursor,
                column = BodyMetricDefinitionTable.UNIT_TYPE
            )
        )
    }

    override fun fromCursor(cursor: Cursor): BodyMetricDefinition {

        try {

            // The unit type is read first because the increment choice below depends on it.
            val unitType = readUnitType(cursor)
            // Duration metrics ignore the stored increment column and always use
            // Increment.durationIncrement(), so whatever toContentValues wrote there is not read back.
            val increment =
                if (unitType == BodyMetricDefinition.UnitType.DURATION) Increment.durationIncrement() else readIncrement(
                    cursor
                )

            // A NULL type or name throws from the !! assertion. NULL unit labels become empty
            // strings instead.
            return BodyMetricDefinition(
                type = CursorHelper.getString(
                    cursor = cursor,
                    column = BodyMetricDefinitionTable.TYPE
                )!!,
                name = CursorHelper.getString(
                    cursor = cursor,
                    column = BodyMetricDefinitionTable.NAME
                )!!,
                unitType = unitType,
                unitMetric = CursorHelper.getString(
                    cursor = cursor,
                    column = BodyMetricDefinitionTable.UNIT_METRIC
                ) ?: "",
                unitImperial = CursorHelper.getString(
                    cursor = cursor,
                    column = BodyMetricDefinitionTable.UNIT_IMPERIAL
                ) ?: "",
                order = CursorHelper.getInt(
                    cursor = cursor,
                    column = BodyMetricDefinitionTable.ORDER
                ),
                default_value = CursorHelper.getFloat(
                    cursor = cursor,
                    column = BodyMetricDefinitionTable.DEFAULT_VALUE
                ),
                min = CursorHelper.getFloat(
                    cursor = cursor,
                    column = BodyMetricDefinitionTable.MIN
                ),
                max = CursorHelper.getFloat(
                    cursor = cursor,
                    column = BodyMetricDefinitionTable.MAX
                ),
                increment = increment,
                isProOnly = CursorHelper.getBoolean(
                    cursor = cursor,
                    column = BodyMetricDefinitionTable.PRO_ONLY
                ),
                isReadOnly = CursorHelper.getBoolean(
                    cursor = cursor,
                    column = BodyMetricDefinitionTable.READONLY
                )
            )
        } catch (exception: BodyMetricDefinition.UnitType.UnsupportedUnitType) {

            exception.printStackTrace()

            // Only the unit-type failure is translated, so callers see an InvalidCursorException
            // wrapping the UnsupportedUnitType.
            throw InvalidCursorException(exception)
        }
    }

    @JvmName("fromAnyJsonModel") // the JsonModelMapper bridge method already has this JVM signature
    fun fromJsonModel(jsonModel: JsonModel): Any {

        // Casts to the concrete model, so any other JsonModel subtype throws ClassCastException
        // before mapping starts.
        return fromJsonModel(jsonModel = (jsonModel as BodyMetricDefinitionJsonModel))
    }

    override fun fromJsonModel(jsonModel: BodyMetricDefinitionJsonModel): BodyMetricDefinition {

        try {

            // Optional JSON fields take defaults: missing unit labels become empty strings, and a
            // missing default_value or min becomes 0f. Each flag is true only when its field
            // equals 1, so 0, 2 or any other number gives false.
            return BodyMetricDefinition(
                type = jsonModel.type,
                name = jsonModel.name,
                unitType = toUnitType(type = jsonModel.unit_type),
                unitMetric = jsonModel.unit_metric ?: "",
                unitImperial = jsonModel.unit_imperial ?: "",
                order = jsonModel.order,
                default_value = jsonModel.default_value ?: 0f,
                min = jsonModel.min ?: 0f,
                max = jsonModel.max,
                increment = toIncrement(increment = jsonModel.increment),
                isProOnly = jsonModel.pro_only == 1,
                isReadOnly = jsonModel.read_only == 1
            )
        } catch (exception: BodyMetricDefinition.UnitType.UnsupportedUnitType) {

            // The exception is wrapped so that fromJsonModels can catch it and skip this entry.
            throw InvalidJsonModelException(exception)
        }

    }

    override fun fromJsonModels(jsonModels: List<BodyMetricDefinitionJsonModel>): MutableList<BodyMetricDefinition> {

        val bodyMetricDefinitions = mutableListOf<BodyMetricDefinition>()

        // Each model converts on its own. With three models where the second has unit_type 7, the
        // result holds the first and third, and the second's failure is logged.
        jsonModels.forEach { jsonModel ->

            val bodyMetricDefinition = try {

                fromJsonModel(jsonModel = jsonModel as BodyMetricDefinitionJsonModel)
            } catch (exception: InvalidJsonModelException) {

                Logger.logException(exception)

                null
            }

            bodyMetricDefinition?.let { nonNullBodyMetricDefinition ->

                bodyMetricDefinitions.add(nonNullBodyMetricDefinition)
            }
        }

        return bodyMetricDefinitions
    }

    /**
     * Unit type is stored as its numeric value, for example LENGTH as 2, and flags are stored as 1
     * or 0.
     */
    override fun toContentValues(item: BodyMetricDefinition): ContentValues {

        val contentValues = ContentValues()

        contentValues.put(BodyMetricDefinitionTable.TYPE, item.type)
        contentValues.put(BodyMetricDefinitionTable.NAME, item.name)
        contentValues.put(BodyMetricDefinitionTable.UNIT_TYPE, item.unitType.value)
        contentValues.put(BodyMetricDefinitionTable.UNIT_METRIC, item.unitMetric)
        contentValues.put(BodyMetricDefinitionTable.UNIT_IMPERIAL, item.unitImperial)
        contentValues.put(BodyMetricDefinitionTable.ORDER, item.order)
        contentValues.put(BodyMetricDefinitionTable.DEFAULT_VALUE, item.default_value)
        contentValues.put(BodyMetricDefinitionTable.MIN, item.min)
        contentValues.put(BodyMetricDefinitionTable.MAX, item.max)
        // This is written even for DURATION metrics, although fromCursor ignores the column for
        // them.
        contentValues.put(BodyMetricDefinitionTable.INCREMENT, item.increment.value)
        contentValues.put(BodyMetricDefinitionTable.PRO_ONLY, if (item.isProOnly) 1 else 0)
        contentValues.put(BodyMetricDefinitionTable.READONLY, if (item.isReadOnly) 1 else 0)

        return contentValues
    }
}
