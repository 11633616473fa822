/*
 * Converts PlanDefinitionGetResponse to and from JSON with Moshi, mapping each property to the
 * JSON key spelled the same way. Reading walks the object once, matches each key against
 * responseOptions and hands the value to the typed adapter built in the constructor; unknown keys
 * are skipped. Problems with the four required fields are gathered instead of failing on the first
 * one, and a single JsonDataException listing all of them is thrown after the object closes.
 * Writing emits every field in a fixed order through the same adapters.
 */
package velrato.android.activity_core.domain.api.plandefinition.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.activity_core.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel
import kotlin.KotlinNullPointerException

class PlanDefinitionGetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanDefinitionGetResponse>() {
    /**
     * selectName returns an index into this list, and the when branches 0 to 4 depend on that
     * index. Reordering these names without reordering the branches would send values to the wrong
     * fields.
     */
    private val responseOptions: JsonReader.Options = JsonReader.Options.of("statuscode", "statusmessage", "result_count",
            "timestamp", "result")

    /**
     * Each adapter is looked up once per instance and then reused on every read and write; this
     * one serves statuscode.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet<Annotation>(), "statuscode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "statusmessage")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet<Annotation>(), "result_count")

    /**
     * Built from a parameterized type so that Moshi sees the element type PlanDefinitionJsonModel
     * rather than a raw List.
     */
    private val resultListAdapter: JsonAdapter<List<PlanDefinitionJsonModel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            PlanDefinitionJsonModel::class.java), emptySet<Annotation>(), "result")

    override fun fromJson(reader: JsonReader): PlanDefinitionGetResponse? {
        var statuscode: Int? = null
        var statusmessage: String? = null
        var result_count: Long? = null
        var timestamp: Long? = null
        var result: List<PlanDefinitionJsonModel>? = null
        // Each flag records that its field arrived as null and that its error is already queued,
        // so the check after the loop does not add a second, missing-property message for the same
        // field.
        var statuscodeSet: Boolean = false
        var statusmessageSet: Boolean = false
        var result_countSet: Boolean = false
        var timestampSet: Boolean = false
        // A Set, so identical messages collapse; it holds every error found while reading.
        var missingProperty: Set<String?> = emptySet()

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, but an error queued by an earlier null
            // occurrence stays in the set.
            when (reader.selectName(responseOptions)) {
                0 -> {
                    val value: Int? = intAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("statuscode", "statuscode",
                                reader).message
                        statuscodeSet = true
                    }
                    else {
                        statuscode = value
                    }
                }
                1 -> {
                    val value: String? = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("statusmessage", "statusmessage",
                                reader).message
                        statusmessageSet = true
                    }
                    else {
                        statusmessage = value
                    }
                }
                2 -> {
                    val value: Long? = longAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("result_count", "result_count",
                                reader).message
                        result_countSet = true
                    }
                    else {
                        result_count = value
                    }
                }
                3 -> {
                    val value: Long? = longAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("timestamp", "timestamp", reader).message
                        timestampSet = true
                    }
                    else {
                        timestamp = value
                    }
                }
                // result is the only field without a null check, and it stays null when its key is
                // absent, which the response type allows.
                4 -> result = resultListAdapter.fromJson(reader)
                -1 -> {
                    // Names not in responseOptions are consumed together with their values, so the
                    // reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that was never seen is reported here. For example, a body lacking
        // statuscode and timestamp yields two messages, which are joined by a newline in the
        // thrown exception.
        if (!statuscodeSet && statuscode == null) {
            missingProperty = missingProperty + Util.missingProperty("statuscode", "statuscode", reader).message
        }
        if (!statusmessageSet && statusmessage == null) {
            missingProperty = missingProperty + Util.missingProperty("statusmessage", "statusmessage", reader).message
        }
        if (!result_countSet && result_count == null) {
            missingProperty = missingProperty + Util.missingProperty("result_count", "result_count", reader).message
        }
        if (!timestampSet && timestamp == null) {
            missingProperty = missingProperty + Util.missingProperty("timestamp", "timestamp", reader).message
        }
        val resultGetResponse: PlanDefinitionGetResponse
        // An empty error set already implies that all four locals are set, and the explicit null
        // checks let the compiler smart-cast them to non-null for the constructor.
        resultGetResponse = if (missingProperty.size == 0 && statuscode != null && statusmessage != null
                && result_count != null && timestamp != null) {
            PlanDefinitionGetResponse(
                statuscode = statuscode,
                statusmessage = statusmessage,
                result_count = result_count,
                timestamp = timestamp,
                result = result
            )
        }
        else {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        return resultGetResponse
    }

    /**
     * A null value is rejected instead of being written as JSON null; callers that need nulls must
     * wrap this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: PlanDefinitionGetResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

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
        resultListAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    /**
     * Labels the adapter with the type it handles when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PlanDefinitionGetResponse)"
    }
}
