/*
 * Converts body metrics between cursor rows, ContentValues, server JSON models and request bodies,
 * and turns metric lists into graph entries. Reads from the database and from the server both go
 * through BodyMetric's main constructor, so non-positive ids become null and timestamps are cut to
 * the start of the day. The local id is read from the "_id" column but is never written back. The
 * modified column is stamped with the current time on every write. Metrics from the server get no
 * local id and are always marked manual.
 */
package velrato.android.features.progress.domain.model.bodymetric

import android.content.ContentValues
import android.database.Cursor
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.CursorHelper
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricTable
import velrato.android.common.structure.domain.model.user.User
import velrato.android.common.extensions.putNullable
import velrato.android.common.presentation.widget.graph.GraphDayEntries
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphEntry
import velrato.android.common.presentation.widget.picker.Increment
import velrato.android.features.progress.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel
import velrato.android.features.progress.domain.api.bodymetric.requestbody.BodyMetricRequestBody
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.logging.Logger
import javax.inject.Inject

class BodyMetricMapper @Inject constructor() :
    Mapper(), Mapper.CursorMapper<BodyMetric>, Mapper.JsonRequestBodyMapper<BodyMetricRequestBody, BodyMetric>,
    Mapper.JsonModelMapper<BodyMetricJsonModel, BodyMetric> {
    @Inject
    lateinit var unitSystemConverter: BodyMetricUnitSystemConverter

    override fun fromCursor(cursor: Cursor): BodyMetric {
        // The remote id is read as text and parsed. Text that is not a number yields null instead
        // of failing the whole row, and a null column also gives null.
        val remoteId = try {
            CursorHelper.getString(cursor, BodyMetricTable.REMOTE_ID)?.toLong()
        } catch (e: NumberFormatException) {
            // An unparseable remote id is treated as absent
            null
        }
        val localId: Long = CursorHelper.getLong(cursor, "_id")
        val userId: Long = CursorHelper.getLong(cursor, BodyMetricTable.USER_ID)
        // Type and unit must be present in the row, because a null makes the !! throw.
        val type: String = CursorHelper.getString(cursor, BodyMetricTable.TYPE)!!
        val value: Float = CursorHelper.getFloat(cursor, BodyMetricTable.VALUE)
        // The database columns hold milliseconds, while the JSON conversion below takes seconds.
        val timestamp: Timestamp = Timestamp.fromMillis(CursorHelper.getLong(cursor, BodyMetricTable.TIMESTAMP))
        val unit: String = CursorHelper.getString(cursor, BodyMetricTable.UNIT)!!
        val modified: Timestamp = Timestamp.fromMillis(CursorHelper.getLong(cursor, BodyMetricTable.MODIFIED))
        val deleted = CursorHelper.getBoolean(cursor, BodyMetricTable.DELETED)
        val manual = CursorHelper.getBoolean(cursor, BodyMetricTable.MANUAL)
        return BodyMetric(
            localId = localId,
            remoteId = remoteId,
            userId = userId,
            type = type,
            value = value,
            timestamp = timestamp,
            unit = unit,
            modified = modified,
            deleted = deleted,
            manual = manual
        )
    }

    override fun fromJsonModel(jsonModel: BodyMetricJsonModel): BodyMetric {
        // Server times are read as seconds, unlike the millisecond database columns.
        val timestamp = Timestamp.fromSeconds(jsonModel.timestamp)
        val modified = Timestamp.fromSeconds(jsonModel.timestamp_edit)
        // Only a deleted value of exactly 1 counts as deleted. Every server record is marked
        // manual.
        return BodyMetric(
            localId = null,
            remoteId = jsonModel.id,
            userId = jsonModel.user_id,
            type = jsonModel.type,
            value = jsonModel.value,
            timestamp = timestamp,
            unit = jsonModel.unit,
            modified = modified,
            deleted = jsonModel.deleted == 1,
            manual = true
        )
    }

    override fun fromJsonModels(jsonModels: List<BodyMetricJsonModel>): List<BodyMetric> {
        return jsonModels.map { fromJsonModel(it) }
    }

    fun toGraphDayEntries(bodyMetrics: List<BodyMetric>, definition: BodyMetricDefinition): GraphDayEntries {
        val dayEntries = GraphDayEntries()
        // The catch covers both the value conversion and the increment setup. On an
        // IllegalArgumentException the entries added so far are still returned, and they may have
        // no increment set.
        try {
            for (bodyMetric in bodyMetrics) {
                dayEntries.addEntry(GraphEntry(unitSystemConverter.getDisplayValue(bodyMetric, definition), bodyMetric.timestamp))
            }

            // Duration metrics use a fixed increment instead of the definition's own
            if (definition.unitType == BodyMetricDefinition.UnitType.DURATION) {
                // Duration metrics use a fixed duration increment instead of the definition's own.
                dayEntries.setIncrement(Increment.durationIncrement())
            } else {
                dayEntries.setIncrement(definition.increment)
            }
        } catch (e: IllegalArgumentException) {
            Logger.logException(e)
        }
        return dayEntries
    }

    fun toContentValues(bodyMetric: BodyMetric): ContentValues {
        val values = ContentValues()

        // remoteId is null for metrics that are not yet synced, hence the nullable put. The local
        // id is not written here.
        values.putNullable(BodyMetricTable.REMOTE_ID, bodyMetric.remoteId)
        values.put(BodyMetricTable.USER_ID, bodyMetric.userId)
        values.put(BodyMetricTable.TYPE, bodyMetric.type)
        values.put(BodyMetricTable.VALUE, bodyMetric.value)
        values.put(BodyMetricTable.UNIT, bodyMetric.unit)
        values.put(BodyMetricTable.DELETED, bodyMetric.deleted)
        values.put(BodyMetricTable.TIMESTAMP, bodyMetric.timestamp.getMillis())
        // The stored metric's modified value is ignored, so every write records the time of the
        // write itself.
        values.put(BodyMetricTable.MODIFIED, Timestamp.now().getMillis())
        values.put(BodyMetricTable.MANUAL, bodyMetric.manual)

        return values
    }

    override fun toJsonRequestBody(bodyMetric: BodyMetric): BodyMetricRequestBody {
        // A blank unit is sent as null instead of an empty or whitespace string.
        var unit: String? = bodyMetric.unit
        if (unit.isNullOrBlank()) {
            unit = null
        }
        // The value goes out as Float.toString text, so 72.5f is sent as "72.5", and the timestamp
        // goes out in seconds.
        return BodyMetricRequestBody(
            user_id = bodyMetric.userId,
            timestamp = bodyMetric.timestamp.getSeconds(),
            type = bodyMetric.type,
            unit = unit,
            value = bodyMetric.value.toString(),
            manual = bodyMetric.manual
        )
    }

    fun createHeightFromUser(user: User): BodyMetric {
        // Height is truncated to a whole number, so 180.7 becomes 180.0. The metric is dated to
        // the day the user was last modified and uses the user's remote id as its userId.
        val modified = user.modified.startOfDay()
        return BodyMetric(
            userId = user.remoteId,
            type = "height",
            value = user.height.value.toInt().toFloat(),
            timestamp = modified,
            unit = user.heightUnit.initial,
            manual = true
        )
    }
}
