/*
 * Converts AchievementDefinitionGetResponse to and from JSON with Moshi. The constructor looks up
 * one child adapter per value type, once. fromJson walks the object's names and sends each to the
 * matching adapter by its index in options. It gathers every null or missing required field into
 * one error set and builds the response only when that set is empty. toJson writes the five fields
 * back in a fixed order through the same adapters.
 */
package velrato.android.common.domain.api.achievementdefinition.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.achievementdefinition.jsonmodel.AchievementDefinitionJsonModel

class AchievementDefinitionGetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementDefinitionGetResponse>() {

    /**
     * The when branches in fromJson match on this index order, so reordering or inserting a name
     * shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "statuscode",
        "statusmessage",
        "result_count",
        "timestamp",
        "result"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "statuscode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "statusmessage")

    /**
     * result_count and timestamp share this adapter because both are Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "result_count")

    /**
     * Decodes the result array as a List of definition models; fromJson assigns its output
     * directly, with no null or missing check.
     */
    private val resultAdapter: JsonAdapter<List<AchievementDefinitionJsonModel>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AchievementDefinitionJsonModel::class.java),
        emptySet(), "result")

    override fun fromJson(reader: JsonReader): AchievementDefinitionGetResponse? {
        // Because this is a set, identical messages are kept once, and all problems are reported
        // together in one exception instead of stopping at the first.
        var errors = setOf<String>()
        reader.beginObject()
        var statuscode: Int? = null
        var statusmessage: String? = null
        var result_count: Long? = null
        var timestamp: Long? = null
        var result: List<AchievementDefinitionJsonModel>? = null
        // A _set flag turns true only when its field arrived as an explicit JSON null. That case
        // has already logged an unexpectedNull error, so the later missing-property check skips
        // the field and it is not reported twice.
        var statuscode_set = false
        var statusmessage_set = false
        var result_count_set = false
        var timestamp_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val res0 = intAdapter.fromJson(reader)
                    if (res0 == null) {
                        errors += Util.unexpectedNull("statuscode", "statuscode", reader).message ?: ""
                        statuscode_set = true
                    } else {
                        statuscode = res0
                    }
                }
                1 -> {
                    val res1 = stringAdapter.fromJson(reader)
                    if (res1 == null) {
                        errors += Util.unexpectedNull("statusmessage", "statusmessage", reader).message ?: ""
                        statusmessage_set = true
                    } else {
                        statusmessage = res1
                    }
                }
                2 -> {
                    val res2 = longAdapter.fromJson(reader)
                    if (res2 == null) {
                        errors += Util.unexpectedNull("result_count", "result_count", reader).message ?: ""
                        result_count_set = true
                    } else {
                        result_count = res2
                    }
                }
                3 -> {
                    val res3 = longAdapter.fromJson(reader)
                    if (res3 == null) {
                        errors += Util.unexpectedNull("timestamp", "timestamp", reader).message ?: ""
                        timestamp_set = true
                    } else {
                        timestamp = res3
                    }
                }
                // When this name is absent, result stays null; it has no flag and is never
                // validated.
                4 -> result = resultAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field counts as missing only when it never appeared and was not an explicit null.
        // Example: {"statuscode":null,"statusmessage":"ok","result_count":0} yields an
        // unexpected-null message for statuscode and a missing message for timestamp.
        if (!statuscode_set && statuscode == null) {
            errors += Util.missingProperty("statuscode", "statuscode", reader).message ?: ""
        }
        if (!statusmessage_set && statusmessage == null) {
            errors += Util.missingProperty("statusmessage", "statusmessage", reader).message ?: ""
        }
        if (!result_count_set && result_count == null) {
            errors += Util.missingProperty("result_count", "result_count", reader).message ?: ""
        }
        if (!timestamp_set && timestamp == null) {
            errors += Util.missingProperty("timestamp", "timestamp", reader).message ?: ""
        }
        // Throwing here ensures that the !! conversions below never see null.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return AchievementDefinitionGetResponse(
            statuscode = statuscode!!,
            statusmessage = statusmessage!!,
            result_count = result_count!!,
            timestamp = timestamp!!,
            result = result
        )
    }

    /**
     * Always emits all five names in options order, each value going through the same adapter that
     * reads it.
     */
    override fun toJson(writer: JsonWriter, value: AchievementDefinitionGetResponse?) {
        // Only a non-null response can be written; callers that may hold null need this adapter
        // wrapped with nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in " + ".nullSafe() to write nullable values.")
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
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AchievementDefinitionGetResponse)"
    }
}
