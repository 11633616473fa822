/*
 * Reads and writes the batch put request body, a JSON object with one required key, bodymetrics,
 * that holds an array of metric records. A list adapter built once at construction hands each
 * element to the Moshi adapter for BodyMetricsJsonBatchPutRequestBodyMetric. fromJson skips
 * unrecognised keys and gathers a null or missing bodymetrics into a message set. It then throws a
 * single JsonDataException after the object is closed. toJson writes the key and the list, and it
 * rejects a null body.
 */
package velrato.android.features.progress.domain.api.bodymetric.requestbody.put

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class BodyMetricsJsonBatchPutRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyMetricsJsonBatchPutRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bodymetrics")

    /**
     * Built once per adapter instance and reused for every read and write; the element type must
     * be given explicitly because List::class.java alone has none.
     */
    private val bodyMetricsAdapter: JsonAdapter<List<BodyMetricsJsonBatchPutRequestBodyMetric>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BodyMetricsJsonBatchPutRequestBodyMetric::class.java
            ),
            emptySet(),
            "bodymetrics"
        )

    override fun fromJson(reader: JsonReader): BodyMetricsJsonBatchPutRequestBody? {
        var bodymetrics: List<BodyMetricsJsonBatchPutRequestBodyMetric>? = null

        // Set when the JSON held an explicit null, so no "missing property" error is added as well
        var bodyMetricsWasNull = false

        reader.beginObject()

        var message: Set<String?> = emptySet()
        while (reader.hasNext()) {
            // selectName returns 0 for bodymetrics and -1 for anything else, e.g. {"extra": 1,
            // "bodymetrics": []} skips extra and yields an empty list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = bodyMetricsAdapter.fromJson(reader)
                    if (value == null) {
                        message =
                            message + Util.unexpectedNull("bodymetrics", "bodymetrics", reader).message
                        bodyMetricsWasNull = true
                    } else {
                        bodymetrics = value
                    }
                }
            }
        }
        reader.endObject()

        // Counts as missing only if the key never appeared; an explicit null was already reported
        // above.
        if (bodymetrics == null && !bodyMetricsWasNull) {
            message = message + Util.missingProperty("bodymetrics", "bodymetrics", reader).message
        }
        if (message.isNotEmpty()) {
            throw JsonDataException(message.joinToString("\n"))
        }
        // Reaching here means no message was recorded, which implies bodymetrics was assigned.
        return BodyMetricsJsonBatchPutRequestBody(
            bodymetrics!!
        )
    }

    override fun toJson(writer: JsonWriter, value: BodyMetricsJsonBatchPutRequestBody?) {
        // A null body is treated as an error here, not written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bodymetrics")
        bodyMetricsAdapter.toJson(writer, value.bodymetrics)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("BodyMetricsJsonBatchPutRequestBody")
                .append(')')
        }
}
