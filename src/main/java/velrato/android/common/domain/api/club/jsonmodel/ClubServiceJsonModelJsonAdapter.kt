/*
 * Converts a club service entry between a JSON object and ClubServiceJsonModel. One string adapter
 * reads and writes all three fields. fromJson maps the JSON key service_id onto the serviceId
 * property and keeps text and icon under their own names. It collects null-value messages, skips
 * unknown keys, and throws only after the whole object is read. Missing keys keep their empty
 * defaults. toJson writes the JSON key names, so its output reads back through fromJson.
 */
package velrato.android.common.domain.api.club.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class ClubServiceJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<ClubServiceJsonModel>() {
    /**
     * The order sets the when indices: 0 is service_id, 1 is text and 2 is icon. Unlisted keys
     * yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("service_id", "text", "icon")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serviceId")

    override fun fromJson(reader: JsonReader): ClubServiceJsonModel? {
        var serviceId: String? = null
        var text: String? = null
        var icon: String? = null
        var errors: Set<String?> = emptySet()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val fromJson = this.stringAdapter.fromJson(reader)
                    if (fromJson != null) {
                        serviceId = fromJson
                    } else {
                        // Both the property name and the JSON key are passed, because they differ
                        // for this field.
                        val exception = Util.unexpectedNull("serviceId", "service_id", reader)
                        // The object is not abandoned here; reading continues so that later null
                        // fields are reported too.
                        errors = errors + exception.message
                    }
                }
                1 -> {
                    val fromJson = this.stringAdapter.fromJson(reader)
                    if (fromJson != null) {
                        text = fromJson
                    } else {
                        val exception = Util.unexpectedNull("text", "text", reader)
                        errors = errors + exception.message
                    }
                }
                2 -> {
                    val fromJson = this.stringAdapter.fromJson(reader)
                    if (fromJson != null) {
                        icon = fromJson
                    } else {
                        val exception = Util.unexpectedNull("icon", "icon", reader)
                        errors = errors + exception.message
                    }
                }
                -1 -> {
                    reader.skipName()
                    // An unknown key is skipped along with its value, whatever shape that value
                    // has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When any field was null, the accumulated messages are joined by newlines and nothing is
        // built.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
        val model = ClubServiceJsonModel()
        // For example, {"service_id":"7","icon":"a"} gives serviceId "7", text "" and icon "a".
        if (serviceId != null) {
            model.serviceId = serviceId
        }
        if (text != null) {
            model.text = text
        }
        if (icon != null) {
            model.icon = icon
        }
        return model
    }

    override fun toJson(writer: JsonWriter, value: ClubServiceJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The JSON key is written here, not the property name serviceId.
        writer.name("service_id")
        this.stringAdapter.toJson(writer, value.serviceId)
        writer.name("text")
        this.stringAdapter.toJson(writer, value.text)
        writer.name("icon")
        this.stringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubServiceJsonModel)"
}
