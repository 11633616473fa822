/*
 * Reads and writes a CoachClientGetResponse as a JSON object with keys status and result,
 * delegating each value to an adapter obtained from the Moshi instance. Reading collects problems
 * in a set and throws one JsonDataException after the whole object is consumed, so a null status
 * and a missing status are each reported once.
 */
package velrato.android.coaching.domain.api.client.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.coaching.domain.api.client.jsonmodel.CoachClientJsonModel
import velrato.android.networking.api.response.PaginationStatusJsonModel

class CoachClientGetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoachClientGetResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "status",
            "result",
        )

    private val statusAdapter: JsonAdapter<PaginationStatusJsonModel> =
        moshi.adapter(
            PaginationStatusJsonModel::class.java,
            emptySet(),
            "status",
        )

    private val nullableListOfCoachClientJsonModelAdapter: JsonAdapter<List<CoachClientJsonModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CoachClientJsonModel::class.java,
            ),
            emptySet(),
            "result",
        )

    override fun fromJson(reader: JsonReader): CoachClientGetResponse {
        var localExceptionsList = emptySet<String?>()
        reader.beginObject()
        var status: PaginationStatusJsonModel? = null
        var result: List<CoachClientJsonModel>? = null

        // Set when status is present but null, so the missing-property check after the loop does
        // not report the same key twice.
        var statusHasErrors = false

        while (reader.hasNext()) {
            // selectName returns the key's index in options, 0 for status and 1 for result, or -1
            // for any other key, whose name and value are then skipped.
            when (reader.selectName(options)) {
                0 -> {
                    val nonNullValue = statusAdapter.fromJson(reader)
                    if (nonNullValue == null) {
                        localExceptionsList += Util.unexpectedNull("status", "status", reader).message
                        statusHasErrors = true
                    } else {
                        status = nonNullValue
                    }
                }
                // A null or absent result both leave result null; a repeated result key keeps the
                // last value.
                1 -> result = nullableListOfCoachClientJsonModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (status == null && !statusHasErrors) {
            localExceptionsList += Util.missingProperty("status", "status", reader).message
        }
        if (localExceptionsList.isNotEmpty()) {
            throw JsonDataException(localExceptionsList.joinToString("\n"))
        } else {
            // status is non-null here: every path that leaves it null has added a message and
            // thrown above.
            return CoachClientGetResponse(
                status = status!!,
                result = result,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CoachClientGetResponse?) {
        // Null is rejected instead of written; wrapping the adapter with nullSafe() handles a
        // nullable value.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("result")
        nullableListOfCoachClientJsonModelAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CoachClientGetResponse)"
}
