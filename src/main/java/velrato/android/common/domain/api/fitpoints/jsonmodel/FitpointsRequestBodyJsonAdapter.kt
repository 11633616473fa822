/*
 * Reads and writes FitpointsRequestBody as JSON through Moshi. In this model all four properties
 * are required, the nested HeartRateZoneDurations object included. fromJson walks the object once
 * and sends each value to the String, Int or HeartRateZoneDurations adapter by its position in
 * options. It gathers unexpected-null and missing-property messages into one set, then either
 * throws them together as a JsonDataException or returns the body. toJson writes the four keys in
 * the same order as options.
 */
package velrato.android.common.domain.api.fitpoints.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "ObjectPropertyName")
@OptIn(ExperimentalStdlibApi::class)
public class FitpointsRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FitpointsRequestBody>() {
    public override fun fromJson(reader: JsonReader): FitpointsRequestBody {
        var training_session_guid: String? = null
        var user_id: Int? = null
        var perform_date: String? = null
        var heart_rate_zone_durations: HeartRateZoneDurations? = null
        // The flags separate "present but null" from "absent", so after the loop each field gets
        // at most one of the two messages.
        var error_training_session_guid: Boolean = false
        var error_user_id: Boolean = false
        var error_perform_date: Boolean = false
        var error_heart_rate_zone_durations: Boolean = false
        // Messages are collected rather than thrown at once, so one failure lists every bad field,
        // one per line.
        var errors: Set<String?> = emptySet()

        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow options: 0 guid, 1 user_id, 2 perform_date, 3
            // heart_rate_zone_durations, -1 unknown.
            when (reader.selectName(options)) {
                0 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        error_training_session_guid = true
                        errors += Util.unexpectedNull("training_session_guid", "training_session_guid",
                            reader).message
                    }
                    else {
                        training_session_guid = _v
                    }
                }

                // Unlike FitpointsData, user_id is position 1 here, so the branches cannot be
                // copied between the two adapters unchanged.
                1 -> {
                    val _v = intAdapter.fromJson(reader)
                    if (_v == null) {
                        error_user_id = true
                        errors += Util.unexpectedNull("user_id", "user_id", reader).message
                    }
                    else {
                        user_id = _v
                    }
                }

                2 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        error_perform_date = true
                        errors += Util.unexpectedNull("perform_date", "perform_date", reader).message
                    }
                    else {
                        perform_date = _v
                    }
                }

                3 -> {
                    // Unlike formula_parameters in FitpointsData, a null here is an error, because
                    // the property type is non-nullable.
                    val _v = heartRateZoneDurationsAdapter.fromJson(reader)
                    if (_v == null) {
                        error_heart_rate_zone_durations = true
                        // The reader has moved past the null, so the loop keeps going.
                        errors += Util.unexpectedNull("heart_rate_zone_durations", "heart_rate_zone_durations",
                                reader).message
                    }
                    else {
                        heart_rate_zone_durations = _v
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are discarded whole, so extra fields do not
                    // fail the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"user_id":1} passes the loop without errors, and these checks then add missing
        // messages for the guid, perform_date and heart_rate_zone_durations.
        if (!error_training_session_guid && training_session_guid == null) {
            errors += Util.missingProperty("training_session_guid", "training_session_guid",
                reader).message
        }
        if (!error_user_id && user_id == null) {
            errors += Util.missingProperty("user_id", "user_id", reader).message
        }
        if (!error_perform_date && perform_date == null) {
            errors += Util.missingProperty("perform_date", "perform_date", reader).message
        }
        if (!error_heart_rate_zone_durations && heart_rate_zone_durations == null) {
            errors += Util.missingProperty("heart_rate_zone_durations", "heart_rate_zone_durations",
                    reader).message
        }
        // An empty set means every required variable was assigned, which makes the non-null
        // assertions below safe to reach.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        else {
            return FitpointsRequestBody(
                training_session_guid = training_session_guid!!,
                user_id = user_id!!,
                perform_date = perform_date!!,
                heart_rate_zone_durations = heart_rate_zone_durations!!
            )
        }
    }

    /**
     * Nullable values need nullSafe, as the message states.
     */
    public override fun toJson(writer: JsonWriter, value: FitpointsRequestBody?): Unit {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options.
        writer.beginObject()
        writer.name("training_session_guid")
        stringAdapter.toJson(writer, value.training_session_guid)
        writer.name("user_id")
        intAdapter.toJson(writer, value.user_id)
        writer.name("perform_date")
        stringAdapter.toJson(writer, value.perform_date)
        writer.name("heart_rate_zone_durations")
        heartRateZoneDurationsAdapter.toJson(writer, value.heart_rate_zone_durations)
        writer.endObject()
    }

    /**
     * Must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("training_session_guid", "user_id", "perform_date",
            "heart_rate_zone_durations")

    /**
     * Shared by training_session_guid and perform_date.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "training_session_guid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "user_id")

    /**
     * Declared non-nullable, unlike the nullable nested adapter in FitpointsDataJsonAdapter;
     * fromJson still checks its result for null and records an error.
     */
    private val heartRateZoneDurationsAdapter: JsonAdapter<HeartRateZoneDurations> =
            moshi.adapter(HeartRateZoneDurations::class.java, emptySet(), "heart_rate_zone_durations")

    /**
     * 43 is just the builder's initial capacity.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("FitpointsRequestBody").append(')') }
}
