/*
 * Converts HeartRateZoneDurations to and from a JSON object with six required float keys, z0 to
 * z5, all read and written through one shared float adapter. fromJson matches each key by its
 * index in options, rejects nulls, skips unknown keys, and keeps the last value when a key
 * repeats. After the object closes, it reports every key that never appeared, and it throws all
 * collected messages together as one JsonDataException. Each of the six branches repeats the same
 * read, null check and flag steps. toJson writes the six values in order from z0 to z5.
 */
package velrato.android.common.domain.api.fitpoints.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A @see [JsonAdapter] for [HeartRateZoneDurations]
 */
@Suppress("UNCHECKED_CAST", "ReplaceJavaStaticMethodWithKotlinAnalog")
public class HeartRateZoneDurationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeartRateZoneDurations>() {
    /**
     * Each name's position in this list is the branch number selectName returns in fromJson, so
     * the order of names and branches must agree.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("z0", "z1", "z2", "z3", "z4",
            "z5")

    /**
     * One adapter serves all six properties; "z0" is only the field name passed to the Moshi
     * lookup.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "z0")

    public override fun fromJson(reader: JsonReader): HeartRateZoneDurations? {
        // Errors are collected and reported together once the whole object is read
        var errors: Set<String?> = emptySet()
        var z0: Float? = null
        var z1: Float? = null
        var z2: Float? = null
        var z3: Float? = null
        var z4: Float? = null
        var z5: Float? = null
        // Set when a property was present but null, so it is not reported as missing as well
        var z0SetToNull = false
        var z1SetToNull = false
        var z2SetToNull = false
        var z3SetToNull = false
        var z4SetToNull = false
        var z5SetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value is recorded as an error and not stored, so z0 stays null. A
                    // later non-null z0 would overwrite it, but the error remains and the parse
                    // still fails.
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("z0", "z0", reader).message
                        z0SetToNull = true
                    } else {
                        z0 = value
                    }
                }
                1 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("z1", "z1", reader).message
                        z1SetToNull = true
                    } else {
                        z1 = value
                    }
                }
                2 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("z2", "z2", reader).message
                        z2SetToNull = true
                    } else {
                        z2 = value
                    }
                }
                3 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("z3", "z3", reader).message
                        z3SetToNull = true
                    } else {
                        z3 = value
                    }
                }
                4 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("z4", "z4", reader).message
                        z4SetToNull = true
                    } else {
                        z4 = value
                    }
                }
                5 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("z5", "z5", reader).message
                        z5SetToNull = true
                    } else {
                        z5 = value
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
        // Example: {"z0":1,"z1":2,"z2":null} gives an unexpected-null message for z2 and missing
        // messages for z3, z4 and z5, with none for z0, z1 or z2's missing check.
        if (!z0SetToNull && z0 == null) {
            errors = errors + Util.missingProperty("z0", "z0", reader).message
        }
        if (!z1SetToNull && z1 == null) {
            errors = errors + Util.missingProperty("z1", "z1", reader).message
        }
        if (!z2SetToNull && z2 == null) {
            errors = errors + Util.missingProperty("z2", "z2", reader).message
        }
        if (!z3SetToNull && z3 == null) {
            errors = errors + Util.missingProperty("z3", "z3", reader).message
        }
        if (!z4SetToNull && z4 == null) {
            errors = errors + Util.missingProperty("z4", "z4", reader).message
        }
        if (!z5SetToNull && z5 == null) {
            errors = errors + Util.missingProperty("z5", "z5", reader).message
        }
        // The messages are joined one per line, so the caller sees every problem found in one
        // parse.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Each !! is reached only when errors is empty, which means all six values were read as
        // non-null.
        return HeartRateZoneDurations(
            z0 = z0!!,
            z1 = z1!!,
            z2 = z2!!,
            z3 = z3!!,
            z4 = z4!!,
            z5 = z5!!
        )
    }

    public override fun toJson(writer: JsonWriter, value: HeartRateZoneDurations?) {
        // Null is refused here; wrapping the adapter with nullSafe handles a null value before
        // this method is reached.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("z0")
        // Each float is written as a JSON number. A non-lenient JsonWriter rejects NaN and
        // infinite values.
        floatAdapter.toJson(writer, value.z0)
        writer.name("z1")
        floatAdapter.toJson(writer, value.z1)
        writer.name("z2")
        floatAdapter.toJson(writer, value.z2)
        writer.name("z3")
        floatAdapter.toJson(writer, value.z3)
        writer.name("z4")
        floatAdapter.toJson(writer, value.z4)
        writer.name("z5")
        floatAdapter.toJson(writer, value.z5)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target class; the capacity of 44 equals the label's length.
     */
    public override fun toString(): String = buildString(44) {
          append("GeneratedJsonAdapter(").append("HeartRateZoneDurations").append(')') }
}
