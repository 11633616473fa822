/*
 * Converts a DeleteAccountClubJsonModel to and from a JSON object with the keys club_id and
 * club_name, using Moshi's Int and String adapters for the values. fromJson accepts the keys in
 * any order and skips unknown ones. It tracks whether each field was absent or explicitly null,
 * and throws one JsonDataException after the closing brace. toJson writes both keys in a fixed
 * order.
 */
package velrato.android.common.domain.api.account.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteAccountClubJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAccountClubJsonModel>() {
    /**
     * The key order sets the indexes that selectName returns below: 0 for club_id, 1 for
     * club_name, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("club_id", "club_name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "club_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "club_name")

    override fun fromJson(reader: JsonReader): DeleteAccountClubJsonModel {
        // Errors are collected and reported together after the whole object has been read
        var errors: Set<String?> = emptySet()
        // Each field keeps its value and a separate null flag, so a key given as null reports an
        // unexpected null, an absent key reports a missing property, and a field never reports
        // both.
        var club_id: Int? = null
        var club_name: String? = null
        var club_idSetToNull = false
        var club_nameSetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val tmp_club_id: Int? = this.intAdapter.fromJson(reader)
                    if (tmp_club_id == null) {
                        errors = errors + Util.unexpectedNull("club_id", "club_id", reader).message
                        club_idSetToNull = true
                    } else {
                        // If a key repeats, the later value overwrites the earlier one, but a null
                        // seen earlier keeps its flag set and the read still fails.
                        club_id = tmp_club_id
                    }
                }
                1 -> {
                    val tmp_club_name: String? = this.stringAdapter.fromJson(reader)
                    if (tmp_club_name == null) {
                        errors = errors + Util.unexpectedNull("club_name", "club_name", reader).message
                        club_nameSetToNull = true
                    } else {
                        club_name = tmp_club_name
                    }
                }
                -1 -> {
                    // An unknown key is consumed name first and then value, which keeps the reader
                    // in step, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: the input {"club_name":"A"} leaves club_id null with its flag false, so the
        // missing-property error is added here.
        if (!club_idSetToNull && club_id == null) {
            errors = errors + Util.missingProperty("club_id", "club_id", reader).message
        }
        if (!club_nameSetToNull && club_name == null) {
            errors = errors + Util.missingProperty("club_name", "club_name", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // This line is reached only when errors is empty, which means both fields were set, so
        // neither !! can fail.
        return DeleteAccountClubJsonModel(club_id = club_id!!, club_name = club_name!!)
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"DeleteAccountClubJsonModel"})"

    override fun toJson(writer: JsonWriter, value: DeleteAccountClubJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Example output: {"club_id":7,"club_name":"A"}, always with club_id first.
        writer.beginObject()
        writer.name("club_id")
        this.intAdapter.toJson(writer, value.club_id)
        writer.name("club_name")
        this.stringAdapter.toJson(writer, value.club_name)
        writer.endObject()
    }
}
