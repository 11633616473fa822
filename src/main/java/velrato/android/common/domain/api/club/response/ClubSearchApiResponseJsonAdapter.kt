/*
 * Converts ClubSearchApiResponse objects to and from JSON with Moshi. The result object goes to
 * the ClubV1JsonModel adapter, and the scalar fields go to Int, String and Long adapters. fromJson
 * reads keys in any order and matches them against the options table. It keeps a message for every
 * known key whose value is JSON null. Once the object is closed, any messages are thrown together;
 * otherwise a new response is filled in. toJson writes the five keys in a fixed order and refuses
 * a null response.
 */
package velrato.android.common.domain.api.club.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.club.jsonmodel.ClubV1JsonModel

class ClubSearchApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubSearchApiResponse>() {
    /**
     * The key order here fixes the indices that selectName returns, so the when branches below
     * must be renumbered if a key is added or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result",
            "statuscode", "statusmessage", "timestamp", "result_count")

    private val clubV1JsonModelAdapter: JsonAdapter<ClubV1JsonModel> =
            moshi.adapter<ClubV1JsonModel>(ClubV1JsonModel::class.java, emptySet(),
            "result")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "statusCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "statusMessage")

    /**
     * One Long adapter serves both timestamp and result_count.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): ClubSearchApiResponse? {
        var result: ClubV1JsonModel? = null
        var statusCode: Int? = null
        var statusMessage: String? = null
        var timestamp: Long? = null
        var resultCount: Long? = null
        // This is a set, so identical messages are reported only once; each null field still gives
        // its own message because the field names differ.
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null is not assigned. Its message is kept and reading continues, so
                    // later null fields are also reported.
                    result = this.clubV1JsonModelAdapter.fromJson(reader) ?: run {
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
        // Example: {"statuscode":null,"timestamp":null} gives one exception whose message has two
        // lines, one per field.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Only keys that were present replace the defaults set by the no-argument constructor; an
        // absent key leaves that property as the constructor set it.
        val result_ = ClubSearchApiResponse()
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

    override fun toJson(writer: JsonWriter, value: ClubSearchApiResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even one that was absent when reading, so reading and then writing
        // can add keys.
        writer.beginObject()
        writer.name("result")
        this.clubV1JsonModelAdapter.toJson(writer, value.result)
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
        return "GeneratedJsonAdapter(ClubSearchApiResponse)"
    }
}
