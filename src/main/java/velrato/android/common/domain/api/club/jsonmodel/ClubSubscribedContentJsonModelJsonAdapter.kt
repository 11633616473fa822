/*
 * Converts one object that pairs a club id with a list of content type strings. A long adapter
 * reads club_id, and a List<String> adapter reads content_types. fromJson accepts the keys in any
 * order, drops unknown ones, and gathers null-value messages to throw together after the object
 * ends. A missing key leaves the model's default of 0 or an empty list. toJson requires a non-null
 * model and writes both keys.
 */
package velrato.android.common.domain.api.club.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class ClubSubscribedContentJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<ClubSubscribedContentJsonModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("club_id", "content_types")
    /**
     * club_id is read as a primitive long, which is then stored in the Long field.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "clubId")
    /**
     * The adapter is looked up by the parameterized type List<String>, so each array element is
     * read as a string.
     */
    private val contentTypesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "contentTypes")

    override fun fromJson(reader: JsonReader): ClubSubscribedContentJsonModel? {
        var clubId: Long? = null
        var contentTypes: List<String>? = null
        var errors: Set<String?> = emptySet()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val fromJson = this.longAdapter.fromJson(reader)
                    if (fromJson != null) {
                        clubId = fromJson
                    } else {
                        val exception = Util.unexpectedNull("clubId", "club_id", reader)
                        errors = errors + exception.message
                    }
                }
                1 -> {
                    val fromJson = this.contentTypesAdapter.fromJson(reader)
                    if (fromJson != null) {
                        // The parsed list replaces the default ArrayList rather than being added
                        // to it.
                        contentTypes = fromJson
                    } else {
                        // A JSON null for content_types is recorded as an error, not treated as an
                        // empty list.
                        val exception = Util.unexpectedNull("contentTypes", "content_types", reader)
                        errors = errors + exception.message
                    }
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped with their whole value, including nested objects or
                    // arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The messages are joined by newlines; for example, {"club_id":null,"content_types":null}
        // produces a single exception that names both fields.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
        val model = ClubSubscribedContentJsonModel()
        if (clubId != null) {
            model.clubId = clubId
        }
        // For example, {"club_id":12} yields clubId 12 with the default empty list, and
        // {"club_id":12,"content_types":[]} also yields an empty list, but a newly read one.
        if (contentTypes != null) {
            model.contentTypes = contentTypes
        }
        return model
    }

    override fun toJson(writer: JsonWriter, value: ClubSubscribedContentJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("club_id")
        this.longAdapter.toJson(writer, value.clubId)
        writer.name("content_types")
        // The list is written as a JSON array through the same List<String> adapter that reads it.
        this.contentTypesAdapter.toJson(writer, value.contentTypes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubSubscribedContentJsonModel)"
}
