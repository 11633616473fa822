/*
 * Converts the definitions fetch response to and from JSON with Moshi, using per-type adapters
 * built once in the constructor and shared by both directions. fromJson matches each field name
 * against a fixed options list and hands the value to the matching adapter. It collects every null
 * or absent required field into one set, so all problems surface together in a single
 * JsonDataException instead of stopping at the first one. result is optional and may stay null.
 * toJson writes all five fields in a fixed order.
 */
package velrato.android.features.progress.domain.api.bodymetricdefinition.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.features.progress.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel

class BodyMetricDefinitionGetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyMetricDefinitionGetResponse>() {
    /**
     * selectName returns a name's position in this list, so the when branches 0 to 4 depend on
     * this order. Reordering the names means reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statuscode",
            "statusmessage", "result_count", "timestamp", "result")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "statuscode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "statusmessage")

    /**
     * This one adapter reads and writes both result_count and timestamp.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "result_count")

    /**
     * Built from a parameterized List type, so each element goes through the adapter Moshi has for
     * BodyMetricDefinitionJsonModel. It is typed nullable, so a null result is accepted.
     */
    private val listOfBodyMetricDefinitionJsonModelAdapter:
            JsonAdapter<List<BodyMetricDefinitionJsonModel>?> =
            moshi.adapter<List<BodyMetricDefinitionJsonModel>?>(Types.newParameterizedType(List::class.java,
            BodyMetricDefinitionJsonModel::class.java), emptySet(), "result")

    override fun fromJson(reader: JsonReader): BodyMetricDefinitionGetResponse {
        var statuscode: Int? = null
        var statusmessage: String? = null
        var result_count: Long? = null
        var timestamp: Long? = null
        var result: List<BodyMetricDefinitionJsonModel>? = null
        var exception: JsonDataException? = null
        // Created on the first problem only. If it is still null after the loop, every required
        // field was read.
        var missingProperty: MutableSet<String?>? = null

        // These flags mean a field was present but null. The checks after the loop then skip the
        // field, so each field yields at most one message. For example, "timestamp": null records
        // an unexpected-null message and sets timestampSet, so no missing-property message is
        // added for it.
        var statuscodeSet = false
        var statusmessageSet = false
        var resultCountSet = false
        var timestampSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val statuscodeNotNull = intAdapter.fromJson(reader)

                    // When the adapter yields null, the message is recorded and parsing goes on
                    // with the next field, so later errors are still gathered.
                    if (statuscodeNotNull == null) {
                        missingProperty = (missingProperty ?: mutableSetOf())
                                .also { it +=
                                Util.unexpectedNull("statuscode", "statuscode", reader).message }
                        statuscodeSet = true
                    } else {
                        statuscode = statuscodeNotNull
                    }
                }

                1 -> {
                    val statusmessageNotNull = stringAdapter.fromJson(reader)

                    if (statusmessageNotNull == null) {
                        missingProperty = (missingProperty ?: mutableSetOf())
                                .also { it +=
                                        Util.unexpectedNull("statusmessage", "statusmessage", reader).message }
                        statusmessageSet = true
                    } else {
                        statusmessage = statusmessageNotNull
                    }
                }

                2 -> {
                    val resultCountNotNull = longAdapter.fromJson(reader)

                    if (resultCountNotNull == null) {
                        missingProperty = (missingProperty ?: mutableSetOf())
                                .also { it +=
                                        Util.unexpectedNull("result_count", "result_count", reader).message }
                        resultCountSet = true
                    } else {
                        result_count = resultCountNotNull
                    }
                }

                3 -> {
                    val timestampNotNull = longAdapter.fromJson(reader)

                    if (timestampNotNull == null) {
                        missingProperty = (missingProperty ?: mutableSetOf())
                                .also { it +=
                                        Util.unexpectedNull("timestamp", "timestamp", reader).message }
                        timestampSet = true
                    } else {
                        timestamp = timestampNotNull
                    }
                }

                // result has no null check and no flag, so a null or absent result leaves it null
                // without any error.
                4 -> {
                    result = listOfBodyMetricDefinitionJsonModelAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown field's name and value are both skipped, so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()

        // Only a field that was never seen and never flagged as null is reported missing here.
        if (!statuscodeSet && statuscode == null) {
            missingProperty = (missingProperty ?: mutableSetOf()).also { it +=
                    Util.missingProperty("statuscode", "statuscode", reader).message }
        }

        if (!statusmessageSet && statusmessage == null) {
            missingProperty = (missingProperty ?: mutableSetOf()).also {
                it += Util.missingProperty("statusmessage", "statusmessage", reader).message }
        }

        if (!resultCountSet && result_count == null) {
            missingProperty = (missingProperty ?: mutableSetOf()).also { it +=
                    Util.missingProperty("result_count", "result_count", reader).message }
        }

        if (!timestampSet && timestamp == null) {
            missingProperty = (missingProperty ?: mutableSetOf()).also { it +=
                    Util.missingProperty("timestamp", "timestamp", reader).message }
        }

        // Messages are joined with newlines. If statuscode and timestamp are both absent, one
        // exception carrying two lines is thrown.
        if (missingProperty != null) {
            exception = JsonDataException(missingProperty.joinToString(separator = "\n"))
        }

        if (exception != null) {
            throw exception
        } else {
            // The !! assertions cannot fail here, because any required field left null would have
            // added a message and caused the throw above.
            return BodyMetricDefinitionGetResponse(
                    statuscode = statuscode!!,
                    statusmessage = statusmessage!!,
                    result_count = result_count!!,
                    timestamp = timestamp!!,
                    result = result)
        }
    }

    /**
     * A null value throws KotlinNullPointerException. Callers that need to write null must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BodyMetricDefinitionGetResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()

        }
        // Fields are written in the same order as the options list. result is always written, even
        // when it is null, through the list adapter.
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
