/*
 * Maps JSON objects with integer "hr" and "ts" fields to TrainingSessionHeartRateJsonModel and
 * back, sharing one Int adapter for both fields. Reading walks every key and stores each value. It
 * records a message for each field that is null or absent. Only after the object is closed does it
 * throw a single JsonDataException with all messages joined by newlines, so every problem shows at
 * once. Writing always emits hr before ts.
 */
package velrato.android.common.domain.api.trainingsession.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrainingSessionHeartRateJsonModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrainingSessionHeartRateJsonModel>() {
    /**
     * selectName gives 0 for "hr", 1 for "ts" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hr", "ts")

    /**
     * This one adapter also reads and writes ts, although it is requested under the name "hr".
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "hr")

    override fun fromJson(reader: JsonReader): TrainingSessionHeartRateJsonModel {
        var hr: Int? = null
        var ts: Int? = null
        var missingProperty: Set<String?> = emptySet()
        // Each field has its own flag, so a null in one field does not hide that the other is
        // absent.
        var unexpectedNull1 = false
        var unexpectedNull2 = false

        reader.beginObject()
        var hasMissingProperty = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val intValue = intAdapter.fromJson(reader)
                    if (intValue == null) {
                        unexpectedNull1 = true
                        missingProperty =
                            missingProperty + Util.unexpectedNull("hr", "hr", reader).message
                    } else {
                        hr = intValue
                    }
                }
                1 -> {
                    val intValue = intAdapter.fromJson(reader)
                    if (intValue == null) {
                        unexpectedNull2 = true
                        missingProperty =
                            missingProperty + Util.unexpectedNull("ts", "ts", reader).message
                    } else {
                        ts = intValue
                    }
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // For example, {"hr":null} sets the first flag and leaves ts absent. The exception then
        // carries two messages separated by "\n".
        if (hr == null && !unexpectedNull1) hasMissingProperty = true
        if (hr == null && !unexpectedNull1) {
            missingProperty += Util.missingProperty("hr", "hr", reader).message
        }
        if (ts == null && !unexpectedNull2) hasMissingProperty = true
        if (ts == null && !unexpectedNull2) {
            missingProperty += Util.missingProperty("ts", "ts", reader).message
        }
        // Any single flag is enough to throw, so a partial model is never returned.
        if (hasMissingProperty || unexpectedNull1 || unexpectedNull2) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        // Both values are non-null here, because every null or absent case threw above.
        return TrainingSessionHeartRateJsonModel(hr!!, ts!!)
    }

    override fun toJson(writer: JsonWriter, value: TrainingSessionHeartRateJsonModel?) {
        // Null models are rejected. Nullable use needs the nullSafe() wrapper.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The output order is fixed, whatever order the keys had when read.
        writer.name("hr")
        intAdapter.toJson(writer, value.hr)
        writer.name("ts")
        intAdapter.toJson(writer, value.ts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrainingSessionHeartRateJsonModel)"
}
