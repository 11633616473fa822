/*
 * Converts BodyMetricJsonModel to and from JSON objects with Moshi. Reading walks the object once,
 * routing each known key by its index in options to a per-type adapter and skipping unknown keys.
 * Values land in nullable locals; null or absent required values are gathered as messages and
 * thrown together after the object closes. The mask records whether unit was seen, choosing
 * between passing it and using the class default. Writing emits all eight keys in a fixed order.
 */
package velrato.android.features.progress.domain.api.bodymetric.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only while constructing, to look up the four value adapters; no
 * reference to it is kept.
 */
@Suppress("unused")
class BodyMetricJsonModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BodyMetricJsonModel>() {
    /**
     * The position of each name is what selectName returns, so this order must match the when
     * branches in fromJson (0 is id, 7 is timestamp_edit).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "type", "value", "unit", "timestamp", "deleted", "timestamp_edit")

    /**
     * Shared by id, user_id, timestamp and timestamp_edit, though the last argument names only id.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

    private val floatAdapter: JsonAdapter<Float> =
            moshi.adapter(Float::class.java, emptySet(), "value")

    private val integerAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "deleted")

    /**
     * Reports every problem at once: an object with id null and no timestamp throws one exception
     * holding two newline-joined messages.
     */
    override fun fromJson(reader: JsonReader): BodyMetricJsonModel {
        var errors: Set<String?> = emptySet()
        // Each stays null until its key is read with a non-null value; a repeated key keeps the
        // later value.
        var idFromJson: Long? = null
        var user_idFromJson: Long? = null
        var typeFromJson: String? = null
        var valueFromJson: Float? = null
        var unitFromJson: String? = null
        var timestampFromJson: Long? = null
        var deletedFromJson: Int? = null
        var timestamp_editFromJson: Long? = null

        // Flags for properties that were present but explicitly null
        var idWasNull = false
        var user_idWasNull = false
        var typeWasNull = false
        var valueWasNull = false
        var timestampWasNull = false
        var deletedWasNull = false
        // Unit has no flag: an explicit null is reported below, and absence falls back to the
        // default rather than raising an error.
        var timestamp_editWasNull = false

        // Bit 0x10 is cleared once "unit" was read, so its default value is not used
        var mask = -1

        // Inside run, this is the JsonReader, which is handed to the value adapters and to Util
        // for the error location.
        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // Both calls are needed so the key and its whole value, even a nested
                        // object, are consumed before the next hasNext.
                        skipValue()
                    }
                    0 -> {
                        val idValue = longAdapter.fromJson(this)
                        if (idValue == null) {
                            // The flag keeps the missing-property check below from reporting id a
                            // second time.
                            errors = errors + Util.unexpectedNull("id", "id", this).message
                            idWasNull = true
                        } else {
                            idFromJson = idValue
                        }
                    }
                    1 -> {
                        val user_idValue = longAdapter.fromJson(this)
                        if (user_idValue == null) {
                            errors = errors + Util.unexpectedNull("user_id", "user_id", this).message
                            user_idWasNull = true
                        } else {
                            user_idFromJson = user_idValue
                        }
                    }
                    2 -> {
                        val typeValue = stringAdapter.fromJson(this)
                        if (typeValue == null) {
                            errors = errors + Util.unexpectedNull("type", "type", this).message
                            typeWasNull = true
                        } else {
                            typeFromJson = typeValue
                        }
                    }
                    3 -> {
                        val valueValue = floatAdapter.fromJson(this)
                        if (valueValue == null) {
                            // Messages label this property value_ while the JSON key stays value.
                            errors = errors + Util.unexpectedNull("value_", "value", this).message
                            valueWasNull = true
                        } else {
                            valueFromJson = valueValue
                        }
                    }
                    4 -> {
                        val unitValue = stringAdapter.fromJson(this)
                        // A null unit sets no flag, yet still ends in an exception because errors
                        // is no longer empty.
                        if (unitValue == null) {
                            errors = errors + Util.unexpectedNull("unit", "unit", this).message
                        } else {
                            unitFromJson = unitValue
                        }
                        // Set even when unit was null; the throw below then happens before the
                        // mask is checked.
                        mask = -17
                    }
                    5 -> {
                        val timestampValue = longAdapter.fromJson(this)
                        if (timestampValue == null) {
                            errors = errors + Util.unexpectedNull("timestamp", "timestamp", this).message
                            timestampWasNull = true
                        } else {
                            timestampFromJson = timestampValue
                        }
                    }
                    6 -> {
                        val deletedValue = integerAdapter.fromJson(this)
                        if (deletedValue == null) {
                            errors = errors + Util.unexpectedNull("deleted", "deleted", this).message
                            deletedWasNull = true
                        } else {
                            deletedFromJson = deletedValue
                        }
                    }
                    7 -> {
                        val timestamp_editValue = longAdapter.fromJson(this)
                        if (timestamp_editValue == null) {
                            errors = errors + Util.unexpectedNull("timestamp_edit", "timestamp_edit", this).message
                            timestamp_editWasNull = true
                        } else {
                            timestamp_editFromJson = timestamp_editValue
                        }
                    }
                }
            }
            // The checks wait until endObject because keys may come in any order; a value is known
            // to be absent only after the whole object is read.
            endObject()

            // Only a key that never appeared adds a message here; a present-but-null key was
            // already reported.
            if (!idWasNull && idFromJson == null) {
                errors = errors + Util.missingProperty("id", "id", this).message
            }
            if (!user_idWasNull && user_idFromJson == null) {
                errors = errors + Util.missingProperty("user_id", "user_id", this).message
            }
            if (!typeWasNull && typeFromJson == null) {
                errors = errors + Util.missingProperty("type", "type", this).message
            }
            if (!valueWasNull && valueFromJson == null) {
                errors = errors + Util.missingProperty("value_", "value", this).message
            }
            if (!timestampWasNull && timestampFromJson == null) {
                errors = errors + Util.missingProperty("timestamp", "timestamp", this).message
            }
            if (!deletedWasNull && deletedFromJson == null) {
                errors = errors + Util.missingProperty("deleted", "deleted", this).message
            }
            if (!timestamp_editWasNull && timestamp_editFromJson == null) {
                errors = errors + Util.missingProperty("timestamp_edit", "timestamp_edit", this).message
            }
            if (errors.isNotEmpty()) {
                throw JsonDataException(errors.joinToString("\n"))
            }

            // At -17 unit was read non-null, so the cast holds. The !! assertions hold in both
            // branches because any absent or null required field already threw.
            return if (mask == -17) {
                BodyMetricJsonModel(
                        id = idFromJson!!,
                        user_id = user_idFromJson!!,
                        type = typeFromJson!!,
                        value = valueFromJson!!,
                        unit = unitFromJson as String,
                        timestamp = timestampFromJson!!,
                        deleted = deletedFromJson!!,
                        timestamp_edit = timestamp_editFromJson!!
                )
            } else {
                // Unit is omitted so the constructor's default applies.
                BodyMetricJsonModel(
                        id = idFromJson!!,
                        user_id = user_idFromJson!!,
                        type = typeFromJson!!,
                        value = valueFromJson!!,
                        timestamp = timestampFromJson!!,
                        deleted = deletedFromJson!!,
                        timestamp_edit = timestamp_editFromJson!!
                )
            }
        }
    }

    /**
     * A null model throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BodyMetricJsonModel?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // Unit is always written, so reading this output back takes the -17 branch and keeps
            // the same unit.
            beginObject()
            name("id")
            longAdapter.toJson(this, value_.id)
            name("user_id")
            longAdapter.toJson(this, value_.user_id)
            name("type")
            stringAdapter.toJson(this, value_.type)
            name("value")
            floatAdapter.toJson(this, value_.value)
            name("unit")
            stringAdapter.toJson(this, value_.unit)
            name("timestamp")
            longAdapter.toJson(this, value_.timestamp)
            name("deleted")
            integerAdapter.toJson(this, value_.deleted)
            name("timestamp_edit")
            longAdapter.toJson(this, value_.timestamp_edit)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "BodyMetricJsonModel" + ")"
}
