/*
 * Converts FormulaParameters to and from a JSON object whose five keys are all required and must
 * not be null. fromJson reads each known key through its typed adapter, keeps the last value when
 * a key repeats, and skips unknown keys. After the object closes, it adds a missing-property
 * message for every field that never received a value and was not already reported as null. If any
 * messages were collected, it throws one JsonDataException listing them all. toJson writes the
 * five fields in declaration order, nesting parameters through the HeartRateZones adapter.
 */
package velrato.android.common.domain.api.fitpoints.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A @see [JsonAdapter] for [FormulaParameters]
 */
@Suppress("UNCHECKED_CAST", "ReplaceJavaStaticMethodWithKotlinAnalog")
public class FormulaParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FormulaParameters>() {
    /**
     * The position of each name here is the index selectName returns, and it must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "type", "version",
            "parameters", "timestamp_created")

    /**
     * This adapter serves both uuid and type; "uuid" is only the field name passed to the Moshi
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uuid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "version")

    private val heartRateZonesAdapter: JsonAdapter<HeartRateZones> =
            moshi.adapter(HeartRateZones::class.java, emptySet(), "parameters")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "timestamp_created")

    public override fun fromJson(reader: JsonReader): FormulaParameters? {
        // Errors are collected and reported together once the whole object is read
        var errors: Set<String?> = emptySet()
        var uuid: String? = null
        var type: String? = null
        var version: Int? = null
        var parameters: HeartRateZones? = null
        var timestamp_created: Long? = null
        // Set when a property was present but null, so it is not reported as missing as well
        var uuidSetToNull = false
        var typeSetToNull = false
        var versionSetToNull = false
        var parametersSetToNull = false
        var timestampCreatedSetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // When the uuid key repeats, a later value overwrites an earlier one. If any
                    // occurrence was null, its error stays recorded even when a later occurrence
                    // is valid, so the parse still fails.
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("uuid", "uuid", reader).message
                        uuidSetToNull = true
                    } else {
                        uuid = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("type", "type", reader).message
                        typeSetToNull = true
                    } else {
                        type = value
                    }
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("version", "version", reader).message
                        versionSetToNull = true
                    } else {
                        version = value
                    }
                }
                3 -> {
                    val value = heartRateZonesAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("parameters", "parameters", reader).message
                        parametersSetToNull = true
                    } else {
                        parameters = value
                    }
                }
                4 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("timestamp_created", "timestamp_created", reader).message
                        timestampCreatedSetToNull = true
                    } else {
                        timestamp_created = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so every key has been seen, and a field with neither a
        // value nor a null flag was absent. Example: {"uuid":null,"type":"a"} yields an
        // unexpected-null message for uuid and missing messages for version, parameters and
        // timestamp_created, but none for type.
        if (!uuidSetToNull && uuid == null) {
            errors = errors + Util.missingProperty("uuid", "uuid", reader).message
        }
        if (!typeSetToNull && type == null) {
            errors = errors + Util.missingProperty("type", "type", reader).message
        }
        if (!versionSetToNull && version == null) {
            errors = errors + Util.missingProperty("version", "version", reader).message
        }
        if (!parametersSetToNull && parameters == null) {
            errors = errors + Util.missingProperty("parameters", "parameters", reader).message
        }
        if (!timestampCreatedSetToNull && timestamp_created == null) {
            errors = errors + Util.missingProperty("timestamp_created", "timestamp_created", reader).message
        }
        // The messages are joined one per line, so the caller sees every problem found in a single
        // parse.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Each !! is reached only when errors is empty. Every field that stayed null added a
        // message, so all five fields hold values here.
        return FormulaParameters(
            uuid = uuid!!,
            type = type!!,
            version = version!!,
            parameters = parameters!!,
            timestamp_created = timestamp_created!!
        )
    }

    public override fun toJson(writer: JsonWriter, value: FormulaParameters?) {
        // Null is refused here; wrapping the adapter with nullSafe handles a null value before
        // this method is reached.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.name("parameters")
        heartRateZonesAdapter.toJson(writer, value.parameters)
        writer.name("timestamp_created")
        longAdapter.toJson(writer, value.timestamp_created)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target class; the builder capacity is only an initial size,
     * and the builder grows as needed.
     */
    public override fun toString(): String = buildString(37) {
          append("GeneratedJsonAdapter(").append("FormulaParameters").append(')') }
}
