/*
 * Reads and writes the single-profile response JSON for Moshi. fromJson walks the object's keys,
 * passes the value under "result" to the nested model adapter and skips every other key. It
 * collects problems into a set, so that a null or missing result is reported by one
 * JsonDataException raised only after the object is closed. toJson always writes the result key
 * and rejects a null response.
 */
package velrato.android.coaching.domain.api.coachprofile.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import velrato.android.coaching.domain.api.coachprofile.jsonmodel.CoachProfileJsonModel
import kotlin.KotlinNullPointerException

class CoachProfileDetailGetResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CoachProfileDetailGetResponse>() {
    /**
     * selectName gives 0 for "result" and -1 for any other key.
     */
    private val options = JsonReader.Options.of("result")

    private val resultAdapter =
        moshi.adapter<CoachProfileJsonModel>(CoachProfileJsonModel::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): CoachProfileDetailGetResponse? {
        var errors: Set<String?> = emptySet()
        var result: CoachProfileJsonModel? = null
        // True once an explicit null was read for "result"
        var resultSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = resultAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("result", "result", reader).message
                        resultSet = true
                    } else {
                        result = value
                    }
                }
                -1 -> {
                    // The unknown key and its whole value are consumed so the loop stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The flag keeps the two cases apart: {} adds only the missing-property message, while
        // {"result":null} adds only the unexpected-null message.
        if (result == null && !resultSet) {
            errors = errors + Util.missingProperty("result", "result", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching here means result is non-null, because a null result always added an error
        // above. A duplicate key whose null comes first still throws, since its error stays in the
        // set.
        return CoachProfileDetailGetResponse(result = result!!)
    }

    override fun toJson(writer: JsonWriter, value: CoachProfileDetailGetResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CoachProfileDetailGetResponse)"
}
