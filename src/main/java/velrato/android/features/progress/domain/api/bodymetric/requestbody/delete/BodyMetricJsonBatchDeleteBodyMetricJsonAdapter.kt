/*
 * Converts one batch-delete entry to and from a JSON object with the keys metric_id and client_id.
 * Moshi pairs this adapter with BodyMetricJsonBatchDeleteBodyMetric because that class is marked
 * @JsonClass(generateAdapter = true). The request body's list adapter then resolves each array
 * element through it. Reading goes key by key and collects null and missing-field problems into
 * one set of messages. It throws them together after endObject. Writing emits both keys in a fixed
 * order and refuses a null value.
 */
package velrato.android.features.progress.domain.api.bodymetric.requestbody.delete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class BodyMetricJsonBatchDeleteBodyMetricJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyMetricJsonBatchDeleteBodyMetric>() {
    /**
     * selectName matches keys against this table: index 0 is metric_id and index 1 is client_id,
     * and the when branches below rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("metric_id", "client_id")

    private val metricIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "metric_id")

    private val clientIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "client_id")

    override fun fromJson(reader: JsonReader): BodyMetricJsonBatchDeleteBodyMetric? {
        var metric_id: Long? = null

        var client_id: String? = null

        // Set when the JSON held an explicit null, so no "missing property" error is added as well
        var metricIdWasNull = false

        var clientIdWasNull = false

        reader.beginObject()

        // Collects error texts so that one exception can report several problems; for example {}
        // yields two missingProperty messages joined by a newline.
        var message: Set<String?> = emptySet()
                while (reader.hasNext()) {
            // Any other key gives -1 and its value is skipped; a key seen twice keeps its last
            // non-null value.
            when (reader.selectName(options)) {
                -1 -> {
                            reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                            val value = metricIdAdapter.fromJson(reader)
                    if (value == null) {
                                message = message + Util.unexpectedNull("metric_id", "metric_id", reader).message
                        metricIdWasNull = true
                    } else {
                                metric_id = value
                            }
                }
                1 -> {
                            val value = clientIdAdapter.fromJson(reader)
                    if (value == null) {
                                message = message + Util.unexpectedNull("client_id", "client_id", reader).message
                        clientIdWasNull = true
                    } else {
                                client_id = value
                            }
                }
            }
        }
                reader.endObject()

        // A field counts as missing only if it never appeared and was not an explicit null, so
        // {"metric_id": 1, "client_id": null} reports only the unexpected null.
        if (!metricIdWasNull && metric_id == null) {
                    message = message + Util.missingProperty("metric_id", "metric_id", reader).message
        }
                if (client_id == null && !clientIdWasNull) {
                    message = message + Util.missingProperty("client_id", "client_id", reader).message
        }
                if (message.isNotEmpty()) {
                    throw JsonDataException(message.joinToString("\n"))
        }
                // Both !! hold here, because every null field added a message above and a
                // non-empty set has already thrown.
                return BodyMetricJsonBatchDeleteBodyMetric(
                        metric_id!!, client_id!!
        )
    }

    override fun toJson(writer: JsonWriter, value: BodyMetricJsonBatchDeleteBodyMetric?) {
        // Null is refused rather than written as JSON null; callers that need it wrap the adapter
        // with nullSafe().
        if (value == null) {
                    throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
                writer.beginObject()
        writer.name("metric_id")
        metricIdAdapter.toJson(writer, value.metric_id)
        writer.name("client_id")
        clientIdAdapter.toJson(writer, value.client_id)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
                append("GeneratedJsonAdapter(").append("BodyMetricJsonBatchDeleteBodyMetric").append(')')
    }
}
