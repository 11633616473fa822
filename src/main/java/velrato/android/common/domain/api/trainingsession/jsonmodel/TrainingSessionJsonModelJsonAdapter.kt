/*
 * Converts a TrainingSessionJsonModel to and from a JSON object with snake_case keys, handing each
 * field's value to a Moshi adapter obtained once in the constructor. fromJson matches each key
 * against the options table, whose index order also fixes the when branches and the mask bits of
 * the defaulted fields. It gathers every null or missing required field into one
 * JsonDataException. It then builds the model through the primary constructor, or through a
 * constructor looked up by reflection and cached in constructorRef when any defaulted key was
 * absent. toJson writes all fourteen keys in the same fixed order.
 */
package velrato.android.common.domain.api.trainingsession.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import velrato.android.common.domain.api.gpstracking.jsonmodel.TrainingSessionGpsPointJsonModel
import velrato.android.common.domain.api.gpstracking.jsonmodel.TrainingSessionGpsStartPointJsonModel

import java.lang.reflect.Constructor

class TrainingSessionJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<TrainingSessionJsonModel>() {
    /**
     * The index of each key is what selectName returns, so reordering this list shifts the when
     * branches in fromJson and the mask bits; keys 9 to 13 must stay the five defaulted fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "guid",
            "user_id",
            "perform_date",
            "heart_rates",
            "timestamp_hr_started",
            "timestamp_updated",
            "timestamp_created",
            "timestamp_started",
            "activity_instances",
            "timestamp_completed",
            "timestamp_deleted",
            "gps_start_point",
            "gps_relative_path",
            "pauses")
    /**
     * One adapter per value type is shared across fields: stringAdapter reads both guid and
     * perform_date, and the name argument is just the first field that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "guid")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "user_id")
    private val heartRatesAdapter: JsonAdapter<List<TrainingSessionHeartRateJsonModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, TrainingSessionHeartRateJsonModel::class.java), emptySet(), "heart_rates")
    /**
     * The boxed Long adapter serves the fields typed Long?: timestamp_hr_started,
     * timestamp_started, timestamp_completed and timestamp_deleted.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp_hr_started")
    /**
     * The primitive long adapter serves only the two required timestamps, timestamp_updated and
     * timestamp_created.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "timestamp_updated")
    private val activityInstancesAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "activity_instances")
    private val gpsStartPointAdapter: JsonAdapter<TrainingSessionGpsStartPointJsonModel> = moshi.adapter(TrainingSessionGpsStartPointJsonModel::class.java, emptySet(), "gps_start_point")
    private val gpsRelativePathAdapter: JsonAdapter<List<TrainingSessionGpsPointJsonModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, TrainingSessionGpsPointJsonModel::class.java), emptySet(), "gps_relative_path")
    private val pausesAdapter: JsonAdapter<List<TrainingSessionPauseJsonModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, TrainingSessionPauseJsonModel::class.java), emptySet(), "pauses")

    @Volatile
    private var constructorRef: Constructor<TrainingSessionJsonModel>? = null

    /**
     * Reads one JSON object in a single pass, checks the required fields after endObject, and
     * builds the model only when no error message was collected.
     */
    override fun fromJson(reader: JsonReader): TrainingSessionJsonModel? {
        var _reader = reader
        var guid: String? = null
        var user_id: Int? = null
        var perform_date: String? = null
        var heart_rates: List<TrainingSessionHeartRateJsonModel>? = null
        var timestamp_hr_started: Long? = null
        var timestamp_updated: Long? = null
        var timestamp_created: Long? = null
        var timestamp_started: Long? = null
        var activity_instances: List<Long>? = null
        var timestamp_completed: Long? = null
        var timestamp_deleted: Long? = null
        var gps_start_point: TrainingSessionGpsStartPointJsonModel? = null
        var gps_relative_path: List<TrainingSessionGpsPointJsonModel>? = null
        var pauses: List<TrainingSessionPauseJsonModel>? = null
        // Fields 9..13 have defaults; a cleared bit marks one that was present in the JSON.
        var mask0 = -1
        _reader.beginObject()
        // Messages are gathered instead of thrown at once, so one exception lists every bad
        // required field. Being a Set, it keeps identical messages only once.
        var _errorMessages = emptySet<String?>()
        // Each _looped flag records that the key was present but held null, so the
        // missing-property check after endObject does not report the same field a second time.
        var guid_looped = false
        var user_id_looped = false
        var perform_date_looped = false
        var timestamp_updated_looped = false
        var timestamp_created_looped = false
        var activity_instances_looped = false
        while (_reader.hasNext()) {
            // A key that appears twice simply overwrites the earlier value.
            when (_reader.selectName(options)) {
                0 -> {
                    guid = stringAdapter.fromJson(_reader)
                    // Example: {"guid": null, ...} records an unexpected-null message and sets
                    // guid_looped. The exception is still thrown even if a later guid key supplies
                    // a string, because the message stays in the set.
                    if (guid == null) {
                        _errorMessages += Util.unexpectedNull("guid", "guid", _reader).message!!
                        guid_looped = true
                        continue
                    }
                }
                1 -> {
                    user_id = intAdapter.fromJson(_reader)
                    if (user_id == null) {
                        _errorMessages += Util.unexpectedNull("user_id", "user_id", _reader).message!!
                        user_id_looped = true
                        continue
                    }
                }
                2 -> {
                    perform_date = stringAdapter.fromJson(_reader)
                    if (perform_date == null) {
                        _errorMessages += Util.unexpectedNull("perform_date", "perform_date", _reader).message!!
                        perform_date_looped = true
                        continue
                    }
                }
                3 -> {
                    // heart_rates, timestamp_hr_started and timestamp_started are nullable and
                    // have no mask bit, so an absent key and an explicit null both leave them
                    // null.
                    heart_rates = heartRatesAdapter.fromJson(_reader)
                }
                4 -> {
                    timestamp_hr_started = nullableLongAdapter.fromJson(_reader)
                }
                5 -> {
                    timestamp_updated = longAdapter.fromJson(_reader)
                    if (timestamp_updated == null) {
                        _errorMessages += Util.unexpectedNull("timestamp_updated", "timestamp_updated", _reader).message!!
                        timestamp_updated_looped = true
                        continue
                    }
                }
                6 -> {
                    timestamp_created = longAdapter.fromJson(_reader)
                    if (timestamp_created == null) {
                        _errorMessages += Util.unexpectedNull("timestamp_created", "timestamp_created", _reader).message!!
                        timestamp_created_looped = true
                        continue
                    }
                }
                7 -> {
                    timestamp_started = nullableLongAdapter.fromJson(_reader)
                }
                8 -> {
                    activity_instances = activityInstancesAdapter.fromJson(_reader)
                    if (activity_instances == null) {
                        _errorMessages += Util.unexpectedNull("activity_instances", "activity_instances", _reader).message!!
                        activity_instances_looped = true
                        continue
                    }
                }
                9 -> {
                    timestamp_completed = nullableLongAdapter.fromJson(_reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null replaces the field's default with null.
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    timestamp_deleted = nullableLongAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    gps_start_point = gpsStartPointAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    gps_relative_path = gpsRelativePathAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    pauses = pausesAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                -1 -> {
                    // Unknown keys are consumed, name and value, so the loop stays aligned on the
                    // next key.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // A required field that is still null and was never seen holding null was absent from the
        // object.
        if (!guid_looped && guid == null) {
            _errorMessages += Util.missingProperty("guid", "guid", _reader).message!!
        }
        if (!user_id_looped && user_id == null) {
            _errorMessages += Util.missingProperty("user_id", "user_id", _reader).message!!
        }
        if (!perform_date_looped && perform_date == null) {
            _errorMessages += Util.missingProperty("perform_date", "perform_date", _reader).message!!
        }
        if (!timestamp_updated_looped && timestamp_updated == null) {
            _errorMessages += Util.missingProperty("timestamp_updated", "timestamp_updated", _reader).message!!
        }
        if (!timestamp_created_looped && timestamp_created == null) {
            _errorMessages += Util.missingProperty("timestamp_created", "timestamp_created", _reader).message!!
        }
        if (!activity_instances_looped && activity_instances == null) {
            _errorMessages += Util.missingProperty("activity_instances", "activity_instances", _reader).message!!
        }
        // All messages, one per line, go into a single JsonDataException. Past this point every
        // required local is non-null, so the !! operators below cannot fail.
        if (_errorMessages.isNotEmpty()) {
            throw com.squareup.moshi.JsonDataException(_errorMessages.joinToString("\n"))
        }
        // ~0x3E00 is -1 with bits 9 to 13 cleared, which means all five defaulted keys were
        // present. Example: if only timestamp_completed and pauses appear, bits 10, 11 and 12 stay
        // set, this test fails and the defaults path runs.
        if (mask0 == (0x3E00).inv()) {
            return TrainingSessionJsonModel(guid = guid!!,
                    user_id = user_id!!,
                    perform_date = perform_date!!,
                    heart_rates = heart_rates,
                    timestamp_hr_started = timestamp_hr_started,
                    timestamp_updated = timestamp_updated!!,
                    timestamp_created = timestamp_created!!,
                    timestamp_started = timestamp_started,
                    activity_instances = activity_instances!!,
                    timestamp_completed = timestamp_completed,
                    timestamp_deleted = timestamp_deleted,
                    gps_start_point = gps_start_point,
                    gps_relative_path = gps_relative_path,
                    pauses = pauses)
        }
        // Some defaulted fields were absent: use the defaults constructor so they keep their default values.
        val localConstructor: Constructor<TrainingSessionJsonModel> = this.constructorRef
                ?: TrainingSessionJsonModel::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        List::class.java,
                        Long::class.javaObjectType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaObjectType,
                        List::class.java,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        TrainingSessionGpsStartPointJsonModel::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the declared parameter order, then mask0 and then null for the
        // DefaultConstructorMarker slot. In Kotlin's synthetic defaults constructor, a set bit
        // makes that parameter take its default, and only the bits of parameters that have
        // defaults are consulted. Reflection unboxes the Int and Long values for the primitive
        // parameters.
        return localConstructor.newInstance(
                guid,
                user_id,
                perform_date,
                heart_rates,
                timestamp_hr_started,
                timestamp_updated,
                timestamp_created,
                timestamp_started,
                activity_instances,
                timestamp_completed,
                timestamp_deleted,
                gps_start_point,
                gps_relative_path,
                pauses,
                mask0,
                null)
    }

    /**
     * Writes every key in options order and passes nullable field values to their adapters
     * unchanged. A null model itself is rejected, so callers with nullable values must wrap the
     * adapter in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TrainingSessionJsonModel?) {
        var _writer = writer
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("guid")
        stringAdapter.toJson(_writer, value_.guid)
        _writer.name("user_id")
        intAdapter.toJson(_writer, value_.user_id)
        _writer.name("perform_date")
        stringAdapter.toJson(_writer, value_.perform_date)
        _writer.name("heart_rates")
        heartRatesAdapter.toJson(_writer, value_.heart_rates)
        _writer.name("timestamp_hr_started")
        nullableLongAdapter.toJson(_writer, value_.timestamp_hr_started)
        _writer.name("timestamp_updated")
        longAdapter.toJson(_writer, value_.timestamp_updated)
        _writer.name("timestamp_created")
        longAdapter.toJson(_writer, value_.timestamp_created)
        _writer.name("timestamp_started")
        nullableLongAdapter.toJson(_writer, value_.timestamp_started)
        _writer.name("activity_instances")
        activityInstancesAdapter.toJson(_writer, value_.activity_instances)
        _writer.name("timestamp_completed")
        nullableLongAdapter.toJson(_writer, value_.timestamp_completed)
        _writer.name("timestamp_deleted")
        nullableLongAdapter.toJson(_writer, value_.timestamp_deleted)
        _writer.name("gps_start_point")
        gpsStartPointAdapter.toJson(_writer, value_.gps_start_point)
        _writer.name("gps_relative_path")
        gpsRelativePathAdapter.toJson(_writer, value_.gps_relative_path)
        _writer.name("pauses")
        pausesAdapter.toJson(_writer, value_.pauses)
        _writer.endObject()
    }

    /**
     * Names the adapter by the model type it handles.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TrainingSessionJsonModel").append(')')
    }
}
