/*
 * Reads and writes one batch error entry as a JSON object with client_id and error string fields,
 * skipping any other key. fromJson walks the keys once, records which ones appeared in a bit mask,
 * and picks a constructor from that mask after the object ends. toJson writes both fields in a
 * fixed order through one shared String adapter.
 */
package velrato.android.activity_core.domain.api.activity.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class ActivityPutBatchErrorJsonModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<ActivityPutBatchErrorJsonModel>() {
    /**
     * selectName returns the position in this list, 0 for client_id and 1 for error, or -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_id", "error")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "client_id")

    override fun fromJson(reader: JsonReader): ActivityPutBatchErrorJsonModel? {
        val set = emptySet<String>()
        reader.beginObject()
        var clientId: String? = null
        var error: String? = null
        // Every bit starts set. Bit 0 is cleared when client_id is read and bit 1 when error is
        // read, so a repeated key only overwrites the stored value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    clientId = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    error = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        if (set.isNotEmpty()) {
            throw JsonDataException(set.joinToString("\n"))
        }
        // -4 means both low bits were cleared, so both keys appeared. Otherwise the bits still set
        // tell the default-arguments constructor which parameters to default: with only client_id
        // present the mask is -2, and error takes its declared default.
        if (mask == -4) {
            return ActivityPutBatchErrorJsonModel(clientId, error)
        } else {
            // Absent properties keep their defaults through the synthetic default-arguments constructor
            val constructor =
                    ActivityPutBatchErrorJsonModel::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
            return constructor.newInstance(clientId, error, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ActivityPutBatchErrorJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
            stringAdapter.toJson(writer, value.client_id)

        writer.name("error")
            stringAdapter.toJson(writer, value.error)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivityPutBatchErrorJsonModel)"
    }
}
