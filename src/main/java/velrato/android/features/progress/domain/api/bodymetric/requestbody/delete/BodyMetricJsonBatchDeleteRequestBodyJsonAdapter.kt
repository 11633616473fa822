/*
 * Converts the batch-delete request body to and from a JSON object whose one known key,
 * bodymetrics, holds an array. The array is handled by a Moshi adapter for
 * List<BodyMetricJsonBatchDeleteBodyMetric>, which converts each element through that entry type's
 * adapter. Reading skips unknown keys and throws one JsonDataException if bodymetrics was null or
 * absent. An empty array is accepted and yields an empty list.
 */
package velrato.android.features.progress.domain.api.bodymetric.requestbody.delete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class BodyMetricJsonBatchDeleteRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyMetricJsonBatchDeleteRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bodymetrics")

    /**
     * The parameterized type is needed because a bare List class carries no element type, and
     * Moshi could not then pick the entry adapter.
     */
    private val bodyMetricsAdapter: JsonAdapter<List<BodyMetricJsonBatchDeleteBodyMetric>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BodyMetricJsonBatchDeleteBodyMetric::class.java), emptySet(), "bodymetrics")

    override fun fromJson(reader: JsonReader): BodyMetricJsonBatchDeleteRequestBody? {
        var bodymetrics: List<BodyMetricJsonBatchDeleteBodyMetric>? = null

        // Set when the JSON held an explicit null, so no "missing property" error is added as well
        var bodyMetricsWasNull = false

        reader.beginObject()

        var message: Set<String?> = emptySet()
                while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                            reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                            val value = bodyMetricsAdapter.fromJson(reader)
                    if (value == null) {
                                message = message + Util.unexpectedNull("bodymetrics", "bodymetrics", reader).message
                        bodyMetricsWasNull = true
                    } else {
                                bodymetrics = value
                            }
                }
            }
        }
                reader.endObject()

        // Only an absent key reaches this branch; {"bodymetrics": null} has already logged
        // unexpectedNull, and {} logs missingProperty here, and either one throws below.
        if (bodymetrics == null && !bodyMetricsWasNull) {
                    message = message + Util.missingProperty("bodymetrics", "bodymetrics", reader).message
        }
                if (message.isNotEmpty()) {
                    throw JsonDataException(message.joinToString("\n"))
        }
                // The value is non-null here, since every null path added a message and threw.
                return BodyMetricJsonBatchDeleteRequestBody(
                        bodymetrics!!
        )
    }

    override fun toJson(writer: JsonWriter, value: BodyMetricJsonBatchDeleteRequestBody?) {
        // Writing null is refused; wrap with nullSafe() to emit JSON null instead.
        if (value == null) {
                    throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
                writer.beginObject()
        writer.name("bodymetrics")
        bodyMetricsAdapter.toJson(writer, value.bodymetrics)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
                append("GeneratedJsonAdapter(").append("BodyMetricJsonBatchDeleteRequestBody").append(')')
    }
}
