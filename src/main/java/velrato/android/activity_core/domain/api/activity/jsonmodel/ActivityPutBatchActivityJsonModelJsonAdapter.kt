/*
 * Reads and writes ActivityPutBatchActivityJsonModel with Moshi. fromJson collects null-value
 * errors in a set and clears bit 0 or bit 1 of mask as act_inst_id or client_id is read. It then
 * throws, calls the two-argument constructor, or falls back to the default-argument constructor
 * with the mask. toJson writes both keys in table order.
 */
package velrato.android.activity_core.domain.api.activity.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker

class ActivityPutBatchActivityJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityPutBatchActivityJsonModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("act_inst_id", "client_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "act_inst_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "client_id")

    override fun fromJson(jsonReader: JsonReader): ActivityPutBatchActivityJsonModel {
        var set: Set<String?> = emptySet()
        jsonReader.beginObject()
        var clientId: String? = null
        // 0L is only a placeholder: the default-argument constructor replaces it with the model's
        // default whenever bit 0 is still set.
        var actInstId = 0L
        // Each property that was read clears its bit
        var mask = -1

        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                0 -> {
                    val actInstId1 = longAdapter.fromJson(jsonReader)
                    if (actInstId1 == null) {
                        set = set + Util.unexpectedNull("act_inst_id", "act_inst_id", jsonReader).message
                    } else {
                        actInstId = actInstId1
                    }
                    // The bit is cleared even when the value was null, because that case is
                    // already fatal through the error set.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    val clientId1 = stringAdapter.fromJson(jsonReader)
                    if (clientId1 == null) {
                        set = set + Util.unexpectedNull("client_id", "client_id", jsonReader).message
                    } else {
                        clientId = clientId1
                    }
                    mask = mask and 0x2.inv()
                }
            }
        }
        jsonReader.endObject()
        // Any collected message stops decoding, and all messages are joined into one exception,
        // one per line.
        if (set.size != 0) {
            throw JsonDataException(set.joinToString("\n"))
        } else if (mask == -4) {
            return ActivityPutBatchActivityJsonModel(actInstId, clientId!!)
        } else {
            // Absent properties take the model's own default values
            return ActivityPutBatchActivityJsonModel::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            ).newInstance(actInstId, clientId, mask, null)
        }
    }

    override fun toJson(jsonWriter: JsonWriter, value: ActivityPutBatchActivityJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            jsonWriter.beginObject()
            jsonWriter.name("act_inst_id")
            longAdapter.toJson(jsonWriter, value.act_inst_id)
            jsonWriter.name("client_id")
            stringAdapter.toJson(jsonWriter, value.client_id)
            jsonWriter.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivityPutBatchActivityJsonModel)"
    }
}
