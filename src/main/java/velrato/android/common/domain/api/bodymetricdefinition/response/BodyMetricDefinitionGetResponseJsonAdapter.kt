/*
 * Converts BodyMetricDefinitionGetResponse to and from JSON with Moshi. The constructor takes one
 * delegate adapter per property type from the supplied Moshi instance. longAdapter serves both
 * result_count and timestamp. fromJson matches each key against options by index, keeps values in
 * nullable locals, and builds the response only after the closing brace. toJson writes all five
 * keys in a fixed order.
 */
package velrato.android.common.domain.api.bodymetricdefinition.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel

class BodyMetricDefinitionGetResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BodyMetricDefinitionGetResponse>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this order and must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statuscode",
            "statusmessage", "result_count", "timestamp", "result")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "statuscode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "statusmessage")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "result_count")

    /**
     * Types.newParameterizedType builds the full List<BodyMetricDefinitionJsonModel> type, so
     * Moshi picks an adapter that decodes each element as a JSON model.
     */
    private val listOfBodyMetricDefinitionJsonModelAdapter:
            JsonAdapter<List<BodyMetricDefinitionJsonModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BodyMetricDefinitionJsonModel::class.java),
                    emptySet(), "result")

    /**
     * Every property except result is required: a key present with a null value fails at once, and
     * a key absent from the object fails after the whole object is read. A null or absent result
     * yields a null result.
     */
    override fun fromJson(reader: JsonReader): BodyMetricDefinitionGetResponse {
        reader.beginObject()
        // The locals start as null so that a key which never appears can be detected after the
        // loop ends.
        var statuscode: Int? = null
        var statusmessage: String? = null
        var result_count: Long? = null
        var timestamp: Long? = null
        var result: List<BodyMetricDefinitionJsonModel>? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> statuscode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("statuscode", "statuscode", reader)
                1 -> statusmessage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("statusmessage", "statusmessage", reader)
                2 -> result_count = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("result_count", "result_count", reader)
                3 -> timestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                // There is no null check here, so a JSON null result is stored and passed on as
                // null.
                4 -> result = listOfBodyMetricDefinitionJsonModelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, so the caller's reader is positioned after this object.
        reader.endObject()
        return BodyMetricDefinitionGetResponse(
                statuscode = statuscode ?: throw Util.missingProperty("statuscode", "statuscode", reader),
                statusmessage = statusmessage ?: throw Util.missingProperty("statusmessage", "statusmessage",
                        reader),
                result_count = result_count ?: throw Util.missingProperty("result_count", "result_count", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                result = result
        )
    }

    override fun toJson(writer: JsonWriter, value: BodyMetricDefinitionGetResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are always written in this order and include result even when it is null,
        // whatever order the input used.
        writer.beginObject()
        writer.name("statuscode")
        intAdapter.toJson(writer, value.statuscode)
        writer.name("statusmessage")
        stringAdapter.toJson(writer, value.statusmessage)
        writer.name("result_count")
        longAdapter.toJson(writer, value.result_count)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("result")
        listOfBodyMetricDefinitionJsonModelAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BodyMetricDefinitionGetResponse)"
    }
}
