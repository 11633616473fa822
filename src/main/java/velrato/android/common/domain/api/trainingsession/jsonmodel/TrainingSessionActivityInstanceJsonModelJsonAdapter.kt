/*
 * Converts between TrainingSessionActivityInstanceJsonModel and a JSON object holding one
 * "activity_instance_id" number, using Moshi's Long adapter in both directions. Reading skips
 * unknown keys and collects a message when the id is null or absent. It throws one
 * JsonDataException only after the whole object is consumed. Writing emits the single field.
 */
package velrato.android.common.domain.api.trainingsession.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrainingSessionActivityInstanceJsonModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrainingSessionActivityInstanceJsonModel>() {
    /**
     * selectName returns 0 for "activity_instance_id" and -1 for any other key, which is then
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activity_instance_id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "activity_instance_id")

    override fun fromJson(reader: JsonReader): TrainingSessionActivityInstanceJsonModel {
        var activity_instance_id: Long? = null
        // Messages are kept in a Set, so an identical message added twice appears once in the
        // exception text.
        var missingProperty: Set<String?> = emptySet()
        var unexpectedNull = false

        reader.beginObject()
        var hasMissingProperty = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val longValue = longAdapter.fromJson(reader)
                    // A JSON null is recorded instead of thrown at once, so the loop still reads
                    // to the end of the object.
                    if (longValue == null) {
                        unexpectedNull = true
                        missingProperty =
                            missingProperty + Util.unexpectedNull("activity_instance_id", "activity_instance_id", reader).message
                    } else {
                        // If the key repeats, each non-null value overwrites the previous one. A
                        // null seen earlier still causes the throw.
                        activity_instance_id = longValue
                    }
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Absence is reported only when no null was seen. A key present with null yields only the
        // unexpected-null message.
        if (activity_instance_id == null && !unexpectedNull) hasMissingProperty = true
        if (activity_instance_id == null && !unexpectedNull) {
            missingProperty += Util.missingProperty("activity_instance_id", "activity_instance_id", reader).message
        }
        if (hasMissingProperty || unexpectedNull) {
            // For example, {} gives one missing-property message and {"activity_instance_id":null}
            // gives one unexpected-null message.
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        // The !! cannot fail here, because reaching this line requires a non-null id.
        return TrainingSessionActivityInstanceJsonModel(activity_instance_id!!)
    }

    override fun toJson(writer: JsonWriter, value: TrainingSessionActivityInstanceJsonModel?) {
        // Null models are rejected. Nullable use needs the nullSafe() wrapper named in the
        // message.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("activity_instance_id")
        longAdapter.toJson(writer, value.activity_instance_id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrainingSessionActivityInstanceJsonModel)"
}
