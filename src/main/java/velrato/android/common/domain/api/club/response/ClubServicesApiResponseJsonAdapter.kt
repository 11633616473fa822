/*
 * Maps ClubServicesApiResponse to and from JSON through Moshi. The result key holds an array that
 * is decoded element by element by the adapter Moshi supplies for ClubServiceJsonModel lists, and
 * the status fields go through Int, String and Long adapters. Reading walks the object once,
 * records a message for each recognised key that carries JSON null, and skips unrecognised keys.
 * After endObject it either throws all the messages or copies the non-null values onto a fresh
 * response. Writing emits all five keys in a fixed order.
 */
package velrato.android.common.domain.api.club.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.club.jsonmodel.ClubServiceJsonModel

class ClubServicesApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubServicesApiResponse>() {
    /**
     * The index positions here are the numbers matched in fromJson, so keys and branches must stay
     * aligned. Matching is case-sensitive, so a key spelled StatusCode falls to -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result",
            "statuscode", "statusmessage", "timestamp", "result_count")

    /**
     * Built from a List type with ClubServiceJsonModel as its element, so Moshi's collection
     * adapter reads a JSON array; an empty array gives an empty list, not an error.
     */
    private val listOfClubServiceJsonModelAdapter: JsonAdapter<List<ClubServiceJsonModel>> =
            moshi.adapter<List<ClubServiceJsonModel>>(Types.newParameterizedType(MutableList::class.java,
            ClubServiceJsonModel::class.java), emptySet(), "result")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "statusCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "statusMessage")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): ClubServicesApiResponse? {
        var result: List<ClubServiceJsonModel>? = null
        var statusCode: Int? = null
        var statusMessage: String? = null
        var timestamp: Long? = null
        var resultCount: Long? = null
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null array is an error, but a non-null array is accepted whatever its
                    // length.
                    result = this.listOfClubServiceJsonModelAdapter.fromJson(reader) ?: run {
                            errors += Util.unexpectedNull("result", "result", reader).message
                            null
                    }
                }
                1 -> {
                    statusCode = this.intAdapter.fromJson(reader) ?: run {
                            errors += Util.unexpectedNull("statusCode", "statuscode",
                                reader).message
                            null
                    }
                }
                2 -> {
                    statusMessage = this.stringAdapter.fromJson(reader) ?: run {
                            errors += Util.unexpectedNull("statusMessage", "statusmessage",
                                reader).message
                            null
                    }
                }
                3 -> {
                    timestamp = this.longAdapter.fromJson(reader) ?: run {
                            errors += Util.unexpectedNull("timestamp", "timestamp",
                                reader).message
                            null
                    }
                }
                4 -> {
                    // result_count is read independently of the list, so nothing checks that it
                    // equals the number of decoded services.
                    resultCount = this.longAdapter.fromJson(reader) ?: run {
                            errors += Util.unexpectedNull("resultCount", "result_count",
                                reader).message
                            null
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throwing happens only after the whole object is consumed, so one exception lists every
        // null field, for example result and result_count together.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Values are assigned through setters, so the response type must keep a no-argument
        // constructor and mutable properties.
        val result_ = ClubServicesApiResponse()
        if (result != null) {
            result_.result = result
        }
        if (statusCode != null) {
            result_.statusCode = statusCode
        }
        if (statusMessage != null) {
            result_.statusMessage = statusMessage
        }
        if (timestamp != null) {
            result_.timestamp = timestamp
        }
        if (resultCount != null) {
            result_.resultCount = resultCount
        }
        return result_
    }

    override fun toJson(writer: JsonWriter, value: ClubServicesApiResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        // value.result is handed to the list adapter as it is, and each element is written by the
        // ClubServiceJsonModel adapter.
        this.listOfClubServiceJsonModelAdapter.toJson(writer, value.result)
        writer.name("statuscode")
        this.intAdapter.toJson(writer, value.statusCode)
        writer.name("statusmessage")
        this.stringAdapter.toJson(writer, value.statusMessage)
        writer.name("timestamp")
        this.longAdapter.toJson(writer, value.timestamp)
        writer.name("result_count")
        this.longAdapter.toJson(writer, value.resultCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClubServicesApiResponse)"
    }
}
