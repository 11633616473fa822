/*
 * Converts between a JSON object and MediaJsonModel using Moshi. fromJson reads keys in any order,
 * records each key it meets in a bit mask, collects null-value errors instead of stopping, and
 * then builds the model. toJson writes all twelve fields in a fixed order. The delegate adapters
 * are fetched from the Moshi instance once, at construction, and both directions share them.
 */
package velrato.android.common.domain.api.media.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * Moshi adapter for [MediaJsonModel], in the form generated for `@JsonClass(generateAdapter = true)`.
 */
class MediaJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {

    /**
     * Each name's index here is both its branch number in fromJson and its bit in mask0 (index n
     * clears bit 1 shl n), so reordering this list without changing both remaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("guid", "type", "timestamp_update", "timestamp_end", "selection_limit", "total_votes", "unique_users", "title", "timestamp_results_visible", "results_visible", "options", "voted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "guid")

    /**
     * Integer.TYPE asks Moshi for the primitive int adapter, which this class uses for every Int
     * field when both reading and writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "timestampUpdate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "resultsVisible")

    /**
     * Built as a MutableList of PollOptionJsonModel but stored as a List, matching the read-only
     * options parameter of the model.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<PollOptionJsonModel>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, PollOptionJsonModel::class.java) as Type, emptySet(), "options")

    private val mutableListOfNullableEAdapter: JsonAdapter<MutableList<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java) as Type, emptySet(), "voted")

    override fun fromJson(reader: JsonReader): Any {
        var guid: String? = null
        var type: String? = null
        var timestampUpdate = 0
        var timestampEnd = 0
        // Zero here never reaches the model. A present key overwrites it, an explicit null throws,
        // and an absent key is replaced by 1 from the mask check at the end.
        var selectionLimit = 0
        var totalVotes = 0
        var uniqueUsers = 0
        var title: String? = null
        var timestampResultsVisible = 0
        var resultsVisible = false
        var options: List<PollOptionJsonModel>? = null
        var voted: MutableList<String>? = null
        // Starts with every bit set. Reading a known key clears its bit, so after the loop a set
        // bit among the low twelve means that key never appeared.
        var mask0 = -1
        // Kept as a set so that repeated null messages for a duplicated key are reported only
        // once.
        var errors: Set<String?> = emptySet()

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not in the list.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val _guid = stringAdapter.fromJson(reader)
                    if (_guid != null) {
                        guid = _guid
                    } else {
                        // A null for a non-nullable field is recorded rather than thrown, so the
                        // loop keeps reading and every offending field is reported together after
                        // endObject.
                        errors = errors + Util.unexpectedNull("guid", "guid", reader).message
                    }
                    // The bit is cleared even when the value was null. The field counts as
                    // present, and the collected error is thrown before it can be built with a
                    // default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    val _type = stringAdapter.fromJson(reader)
                    if (_type != null) {
                        type = _type
                    } else {
                        errors = errors + Util.unexpectedNull("type", "type", reader).message
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    val _timestampUpdate =
                            intAdapter.fromJson(reader)
                    if (_timestampUpdate != null) {
                        timestampUpdate = _timestampUpdate
                    } else {
                        errors = errors + Util.unexpectedNull("timestampUpdate", "timestamp_update", reader).message
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    val _timestampEnd = intAdapter.fromJson(reader)
                    if (_timestampEnd != null) {
                        timestampEnd = _timestampEnd
                    } else {
                        errors = errors + Util.unexpectedNull("timestampEnd", "timestamp_end", reader).message
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    val _selectionLimit = intAdapter.fromJson(reader)
                    if (_selectionLimit != null) {
                        selectionLimit = _selectionLimit
                    } else {
                        errors = errors + Util.unexpectedNull("selectionLimit", "selection_limit", reader).message
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    val _totalVotes = intAdapter.fromJson(reader)
                    if (_totalVotes != null) {
                        totalVotes = _totalVotes
                    } else {
                        errors = errors + Util.unexpectedNull("totalVotes", "total_votes", reader).message
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    val _uniqueUsers = intAdapter.fromJson(reader)
                    if (_uniqueUsers != null) {
                        uniqueUsers = _uniqueUsers
                    } else {
                        errors = errors + Util.unexpectedNull("uniqueUsers", "unique_users", reader).message
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // title is nullable, so an explicit JSON null is kept as null and is not an
                    // error, unlike an absent title, which becomes "".
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    val _timestampResultsVisible = intAdapter.fromJson(reader)
                    if (_timestampResultsVisible != null) {
                        timestampResultsVisible = _timestampResultsVisible
                    } else {
                        errors = errors + Util.unexpectedNull("timestampResultsVisible", "timestamp_results_visible", reader).message
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    val _resultsVisible = booleanAdapter.fromJson(reader)
                    if (_resultsVisible != null) {
                        resultsVisible = _resultsVisible
                    } else {
                        errors = errors + Util.unexpectedNull("resultsVisible", "results_visible", reader).message
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    val _options = listOfNullableEAdapter.fromJson(reader)
                    if (_options != null) {
                        options = _options
                    } else {
                        errors = errors + Util.unexpectedNull("options", "options", reader).message
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    val _voted = mutableListOfNullableEAdapter.fromJson(reader)
                    if (_voted != null) {
                        voted = _voted
                    } else {
                        errors = errors + Util.unexpectedNull("voted", "voted", reader).message
                    }
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        // Consumes the closing brace, so the reader ends positioned after this object.
        reader.endObject()

        // throw all collected null errors at once
        if (errors.size != 0) throw JsonDataException(errors.joinToString("\n"))

        // all twelve mask bits cleared means every field was present
        if (mask0 == -4096) {
            // -4096 is -1 with its low twelve bits cleared, meaning all twelve keys were read.
            // Since no errors were thrown, each of guid, type, options and voted was assigned, so
            // the non-null assertions hold.
            return MediaJsonModel(guid!!, type!!, timestampUpdate,
                    timestampEnd, selectionLimit, totalVotes, uniqueUsers, title, timestampResultsVisible,
                    resultsVisible, options!!, voted!!)
        }
        // Some keys were missing, so each missing one falls back to the data class default.
        // timestampUpdate and timestampEnd need no check because their local 0 already equals the
        // default. For example, {"guid":"a"} leaves mask0 = -2, so bit 0x10 is still set and
        // selectionLimit becomes 1, as do totalVotes and uniqueUsers.
        return MediaJsonModel(guid ?: "",
                type ?: "",
                timestampUpdate,
                timestampEnd,
                if (mask0 and 0x10 == 0x10) 1 else selectionLimit,
                if (mask0 and 0x20 == 0x20) 1 else totalVotes,
                if (mask0 and 0x40 == 0x40) 1 else uniqueUsers,
                if (mask0 and 0x80 == 0x80) "" else title,
                if (mask0 and 0x100 == 0x100) 0 else timestampResultsVisible,
                if (mask0 and 0x200 == 0x200) false else resultsVisible,
                if (mask0 and 0x400 == 0x400) emptyList() else options ?: emptyList(),
                if (mask0 and 0x800 == 0x800) mutableListOf<String>() else voted ?: mutableListOf<String>())
    }

    override fun toJson(writer: JsonWriter, modelValue: Any?) {
        if (modelValue == null) {
            // A null value is rejected here because this adapter is not null-safe by itself. A
            // caller that must write null wraps it with nullSafe().
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A value that is not a MediaJsonModel fails this cast with a ClassCastException before
        // anything is written.
        val value = modelValue as MediaJsonModel?
        writer.beginObject()
        // Keys are written with the same names and in the same order as the options list, so the
        // output of toJson can be read back by fromJson.
        writer.name("guid")
        stringAdapter.toJson(writer, value!!.guid)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("timestamp_update")
        intAdapter.toJson(writer, value.timestampUpdate)
        writer.name("timestamp_end")
        intAdapter.toJson(writer, value.timestampEnd)
        writer.name("selection_limit")
        intAdapter.toJson(writer, value.selectionLimit)
        writer.name("total_votes")
        intAdapter.toJson(writer, value.totalVotes)
        writer.name("unique_users")
        intAdapter.toJson(writer, value.uniqueUsers)
        writer.name("title")
        // title may be null, so it goes through the nullable adapter rather than the non-null
        // string adapter used for guid and type.
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("timestamp_results_visible")
        intAdapter.toJson(writer, value.timestampResultsVisible)
        writer.name("results_visible")
        booleanAdapter.toJson(writer, value.resultsVisible)
        writer.name("options")
        // The full options list is written through the shared list adapter, which writes each
        // PollOptionJsonModel with the adapter Moshi supplies for that type.
        listOfNullableEAdapter.toJson(writer, value.options)
        writer.name("voted")
        mutableListOfNullableEAdapter.toJson(writer, value.voted)
        writer.endObject()
    }

    /**
     * The returned text identifies the adapter in Moshi's messages and debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(MediaJsonModel)"
    }
}
