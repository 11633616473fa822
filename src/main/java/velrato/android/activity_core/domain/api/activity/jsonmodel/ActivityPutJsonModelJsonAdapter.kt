/*
 * Converts a single-field object holding act_inst_id, a primitive long, to and from its model.
 * fromJson ignores other keys and reports an explicit null through a JsonDataException after the
 * object closes. A one-bit presence mask chooses between the plain constructor and the
 * default-arguments one, and toJson writes just that field.
 */
package velrato.android.activity_core.domain.api.activity.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class ActivityPutJsonModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<ActivityPutJsonModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("act_inst_id")
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "act_inst_id")

    override fun fromJson(reader: JsonReader): ActivityPutJsonModel? {
        var set = emptySet<String?>()
        reader.beginObject()
        // Starts at zero only because the type is primitive. When the key is absent, this value is
        // passed but the set mask bit makes the constructor use the declared default instead.
        var actInstId = 0L
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        set = set + Util.unexpectedNull("act_inst_id",
                            "act_inst_id", reader).message
                    } else {
                        actInstId = value
                    }
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        if (set.isNotEmpty()) {
            throw JsonDataException(set.joinToString("\n"))
        }
        // -2 means bit 0 was cleared, so act_inst_id was read. An object such as {} leaves the
        // mask at -1 and goes to the reflective constructor.
        return if (mask == -2) {
            ActivityPutJsonModel(actInstId)
        } else {
            // An absent act_inst_id keeps its default through the synthetic default-arguments constructor
            val constructor =
                    ActivityPutJsonModel::class.java.getDeclaredConstructor(
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
            constructor.newInstance(actInstId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ActivityPutJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("act_inst_id")
        longAdapter.toJson(writer, value.act_inst_id)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivityPutJsonModel)"
    }
}
