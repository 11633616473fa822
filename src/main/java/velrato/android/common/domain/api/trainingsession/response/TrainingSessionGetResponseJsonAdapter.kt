/*
 * Converts a JSON object with "data", "timestamp" and "meta" keys into TrainingSessionGetResponse
 * and back, passing each value to a Moshi adapter obtained for its type. fromJson reads keys in
 * any order into nullable locals and collects every unexpected-null or missing-field message. It
 * throws them together as one JsonDataException before any object is built. toJson writes all
 * three keys in a fixed order.
 */
package velrato.android.common.domain.api.trainingsession.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.trainingsession.jsonmodel.TrainingSessionJsonModel
import velrato.android.networking.api.pagination.PaginationMetaJsonModel
import kotlin.KotlinNullPointerException

/**
 * JSON converter for [TrainingSessionGetResponse].
 */
class TrainingSessionGetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrainingSessionGetResponse>() {
    /**
     * The positions here (0 data, 1 timestamp, 2 meta) are the indexes selectName returns, so they
     * must stay in step with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "timestamp", "meta")

    /**
     * Resolved once per adapter instance; elements are decoded by whatever adapter the Moshi
     * instance supplies for TrainingSessionJsonModel.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<TrainingSessionJsonModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TrainingSessionJsonModel::class.java,
            ),
            emptySet(),
            "data",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "timestamp",
        )

    private val paginationMetaJsonModelAdapter: JsonAdapter<PaginationMetaJsonModel> =
        moshi.adapter(
            PaginationMetaJsonModel::class.java,
            emptySet(),
            "meta",
        )

    override fun fromJson(reader: JsonReader): TrainingSessionGetResponse? {
        // Errors accumulate across all keys so a single exception reports every problem rather
        // than only the first.
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var timestamp: Long? = null
        var data: List<TrainingSessionJsonModel>? = null
        var meta: PaginationMetaJsonModel? = null
        // These flags separate an explicit JSON null, already reported as unexpected, from an
        // absent key, so one field never gets both messages.
        var timestampSetToNull = false
        var metaSetToNull = false
        // Starts with all bits set (-1 is 0xffffffff); reading "data" clears bit 0, leaving
        // 0xfffffffe, which selects the constructor call that passes data explicitly.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    // A null "data" is only recorded here; the later throw stops data!! from ever
                    // running on it.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("data_", "data", reader).message
                    } else {
                        data = value
                    }
                    // data has a default value; clear its bit so the primary constructor is used
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("timestamp", "timestamp", reader).message
                        timestampSetToNull = true
                    } else {
                        timestamp = value
                    }
                }
                2 -> {
                    val value = paginationMetaJsonModelAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("meta", "meta", reader).message
                        metaSetToNull = true
                    } else {
                        meta = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key's value so the reader is positioned at the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only when the key never appeared, because an explicit null sets the flag
        // instead.
        if (!timestampSetToNull && timestamp == null) {
            errors = errors + Util.missingProperty("timestamp", "timestamp", reader).message
        }
        if (meta == null && !metaSetToNull) {
            errors = errors + Util.missingProperty("meta", "meta", reader).message
        }
        // Messages are joined with newlines, for example a missing timestamp plus a null meta
        // gives two lines.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Past the throw, data, timestamp and meta are known non-null, so the !! assertions cannot
        // fail.
        if (mask0 == 0xfffffffe.toInt()) {
            return TrainingSessionGetResponse(
                data = data!!,
                timestamp = timestamp!!,
                meta = meta!!,
            )
        }

        // data was absent, so its Kotlin default value is used
        return TrainingSessionGetResponse(
            timestamp = timestamp!!,
            meta = meta!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TrainingSessionGetResponse?,
    ) {
        // Callers that may hold a null response must wrap this adapter with nullSafe() instead.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is always written, including an empty data list, so output always carries
        // all three keys.
        writer.beginObject()
        writer.name("data")
        listOfNullableEAdapter.toJson(writer, value.data)

        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)

        writer.name("meta")
        paginationMetaJsonModelAdapter.toJson(writer, value.meta)

        writer.endObject()
    }

    /**
     * Identifies this adapter in Moshi error messages and debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TrainingSessionGetResponse)"
}
