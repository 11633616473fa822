/*
 * Converts between UserCurrentUsedFreeTrialJsonModel and a JSON object with one recognised key,
 * pro, which carries the hasUsedFreeTrial Boolean. fromJson skips every other key and records an
 * error if pro is JSON null, throwing it once the object is closed. Otherwise it builds the model
 * and assigns the flag only when pro was present. toJson writes exactly one key.
 */
package velrato.android.common.domain.api.user.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserCurrentUsedFreeTrialJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserCurrentUsedFreeTrialJsonModel>() {

    /**
     * Index 0 is the only known key, and selectName returns -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pro")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "hasUsedFreeTrial")

    public override fun fromJson(reader: JsonReader): UserCurrentUsedFreeTrialJsonModel? {
        var result: UserCurrentUsedFreeTrialJsonModel? = null
        var set = emptySet<String?>()
        var hasUsedFreeTrial: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = booleanAdapter.fromJson(reader)
                    // Example: {"pro":null} records one message and fails the read after
                    // endObject. By contrast, {} succeeds and leaves hasUsedFreeTrial at the
                    // model's own default.
                    if (value == null) {
                        set = set + Util.unexpectedNull("hasUsedFreeTrial",
                                "pro", reader).message
                    } else {
                        hasUsedFreeTrial = value
                    }
                }
            }
        }
        reader.endObject()
        if (set.size != 0) {
            throw JsonDataException(set.joinToString("\n"))
        } else {
            result = UserCurrentUsedFreeTrialJsonModel()
            if (hasUsedFreeTrial != null) {
                result.hasUsedFreeTrial = hasUsedFreeTrial
            }
        }
        return result
    }

    /**
     * Throws for a null model; otherwise writes {"pro":true} or {"pro":false} from the Boolean
     * property.
     */
    public override fun toJson(writer: JsonWriter, value: UserCurrentUsedFreeTrialJsonModel?): Unit {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("pro")
            booleanAdapter.toJson(writer, value.hasUsedFreeTrial)
            writer.endObject()
        }
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(UserCurrentUsedFreeTrialJsonModel)"
    }
}
