/*
 * Converts a club location between a JSON object and ClubLocationJsonModel, reading both lat and
 * lng through one shared string adapter. fromJson walks the object key by key and collects a
 * message for each null value instead of stopping. It throws only after the closing brace, so
 * every bad field is reported at once. Keys that are missing leave the model's empty defaults in
 * place. toJson writes both keys in a fixed order and refuses a null model.
 */
package velrato.android.common.domain.api.club.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class ClubLocationJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<ClubLocationJsonModel>() {
    /**
     * selectName returns an index into this list: 0 for lat, 1 for lng and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lat")

    override fun fromJson(reader: JsonReader): ClubLocationJsonModel? {
        var lat: String? = null
        var lng: String? = null
        // Messages go into a set, so an identical message is kept once.
        var errors: Set<String?> = emptySet()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val fromJson = this.stringAdapter.fromJson(reader)
                    if (fromJson != null) {
                        // If a key appears twice, the later value overwrites the earlier one.
                        lat = fromJson
                    } else {
                        val exception = Util.unexpectedNull("lat", "lat", reader)
                        errors = errors + exception.message
                    }
                }
                1 -> {
                    val fromJson = this.stringAdapter.fromJson(reader)
                    if (fromJson != null) {
                        lng = fromJson
                    } else {
                        val exception = Util.unexpectedNull("lng", "lng", reader)
                        errors = errors + exception.message
                    }
                }
                -1 -> {
                    // An unknown key is dropped along with its value, so {"lat":"1.5","zoom":3}
                    // gives lat "1.5" and lng "".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The object has already been fully consumed here, so the reader is left past it even when
        // this throws.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
        val model = ClubLocationJsonModel()
        if (lat != null) {
            model.lat = lat
        }
        if (lng != null) {
            model.lng = lng
        }
        return model
    }

    override fun toJson(writer: JsonWriter, value: ClubLocationJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        this.stringAdapter.toJson(writer, value.lat)
        writer.name("lng")
        this.stringAdapter.toJson(writer, value.lng)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubLocationJsonModel)"
}
