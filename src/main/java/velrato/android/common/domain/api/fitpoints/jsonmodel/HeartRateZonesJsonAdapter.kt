/*
 * Converts between JSON objects and HeartRateZones using Moshi's streaming reader and writer.
 * Reading matches each key against a fixed option list and decodes every value through one shared
 * Int adapter. A null or absent zone is recorded as a message rather than failing at once. Once
 * the object is closed, if any message exists, a single JsonDataException carrying all of them is
 * thrown; otherwise the six values build the object. Writing emits the six keys in the order z0 to
 * z5 and refuses a null value.
 */
package velrato.android.common.domain.api.fitpoints.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** @suppress */ 
class HeartRateZonesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeartRateZones>() {
    /**
     * Key table for selectName; a key's position here is the index matched in fromJson, so
     * reordering it would route values to the wrong zone.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("z0", "z1", "z2", "z3", "z4",
            "z5")

    /**
     * One Int adapter decodes and encodes all six zones.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "z0")

    override fun fromJson(reader: JsonReader): HeartRateZones {
        // A flag is raised only when the key was present with a JSON null, so the later
        // missing-key check does not add a second message for the same zone.
        var z0Set = false
        var z1Set = false
        var z2Set = false
        var z3Set = false
        var z4Set = false
        var z5Set = false
        // Collected error messages, reported together after the whole object was read
        var errors: Set<String?> = emptySet()

        reader.beginObject()
        var z0: Int? = null
        var z1: Int? = null
        var z2: Int? = null
        var z3: Int? = null
        var z4: Int? = null
        var z5: Int? = null
        // Keys are taken in whatever order the JSON gives; if a key repeats, the later value
        // overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    // A null is recorded instead of thrown so that one exception reports every bad
                    // field; the Set also drops identical messages.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("z0", "z0",
                        reader).message
                        z0Set = true
                    } else {
                        z0 = value
                    }
                }
                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("z1", "z1",
                        reader).message
                        z1Set = true
                    } else {
                        z1 = value
                    }
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("z2", "z2",
                        reader).message
                        z2Set = true
                    } else {
                        z2 = value
                    }
                }
                3 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("z3", "z3",
                        reader).message
                        z3Set = true
                    } else {
                        z3 = value
                    }
                }
                4 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("z4", "z4",
                        reader).message
                        z4Set = true
                    } else {
                        z4 = value
                    }
                }
                5 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("z5", "z5",
                        reader).message
                        z5Set = true
                    } else {
                        z5 = value
                    }
                }

                -1 -> {
                    // selectName returns -1 for a key outside the table, so both its name and
                    // value are consumed to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Trace: {"z0":1,"z1":null,"extra":2} stores z0, flags z1 with an unexpected-null message
        // and skips extra; the checks below then add missing-property messages for z2 to z5, five
        // messages in all.
        reader.endObject()
        if (!z0Set && z0 == null){ 
            errors = errors + Util.missingProperty("z0", "z0", reader)
                    .message
        }
        if (!z1Set && z1 == null){ 
            errors = errors + Util.missingProperty("z1", "z1", reader)
                    .message
        }
        if (!z2Set && z2 == null){ 
            errors = errors + Util.missingProperty("z2", "z2", reader)
                    .message
        }
        if (!z3Set && z3 == null){ 
            errors = errors + Util.missingProperty("z3", "z3", reader)
                    .message
        }
        if (!z4Set && z4 == null){ 
            errors = errors + Util.missingProperty("z4", "z4", reader)
                    .message
        }
        if (!z5Set && z5 == null){ 
            errors = errors + Util.missingProperty("z5", "z5", reader)
                    .message
        }
        // The messages are joined with newlines into one exception, so the caller sees every
        // failing zone together.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Each non-null assertion holds here, since any zone still null has produced a message and
        // thrown above.
        return HeartRateZones(
            z0 = z0!!,
            z1 = z1!!,
            z2 = z2!!,
            z3 = z3!!,
            z4 = z4!!,
            z5 = z5!!
        )
    }

    override fun toJson(writer: JsonWriter, value: HeartRateZones?) {
        // Null objects are rejected; a nullable output needs this adapter wrapped with nullSafe()
        // by the caller.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("z0")
        intAdapter.toJson(writer, value.z0)

        writer.name("z1")
        intAdapter.toJson(writer, value.z1)

        writer.name("z2")
        intAdapter.toJson(writer, value.z2)

        writer.name("z3")
        intAdapter.toJson(writer, value.z3)

        writer.name("z4")
        intAdapter.toJson(writer, value.z4)

        writer.name("z5")
        intAdapter.toJson(writer, value.z5)

        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("HeartRateZones").append(')')
    }
}
