/*
 * Converts ClubMemberCreditHistoryJsonModel to and from JSON through Moshi. fromJson reads the
 * object in one pass. It matches each key by its index in the options table and hands the value to
 * a per-type adapter fetched once from the Moshi instance in the constructor. Problems with the
 * four required properties are gathered into a set instead of thrown at once, so one
 * JsonDataException reports every missing or null required key together. toJson writes all eleven
 * keys in the same order as the options table, using the same delegate adapters.
 */
package velrato.android.coaching.domain.api.credit.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubMemberCreditHistoryJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<ClubMemberCreditHistoryJsonModel>() {
    /**
     * Key order here fixes the index that selectName returns, so the numbered branches in fromJson
     * must change together with this list whenever a key is added, removed or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("linked_addition_id",
        "id", "change", "new_amount", "note", "editor_name", "action_timestamp", "is_unlimited",
        "type", "valid_from_timestamp", "valid_until_timestamp")

    /**
     * Shared by the nullable string properties linked_addition_id, id, note and type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "linked_addition_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "change")

    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "new_amount")

    /**
     * Kept apart from stringAdapter because editor_name is non-null; a null from it is turned into
     * an error in fromJson.
     */
    private val editorNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "editor_name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "action_timestamp")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "is_unlimited")

    /**
     * Also serves valid_until_timestamp, which has the same nullable Long type.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "valid_from_timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(ClubMemberCreditHistoryJsonModel)"

    /**
     * Required values go into nullable locals so that absence can be told from presence. Each
     * required key also has a NullRead flag for an explicit null, which stops that key from being
     * reported again as missing. For example, {"editor_name":null,"change":1,"action_timestamp":1}
     * yields two messages: unexpected null for editor_name and missing is_unlimited.
     */
    override fun fromJson(reader: JsonReader): ClubMemberCreditHistoryJsonModel? {
        var errors = emptySet<String?>()
        var changeNullRead = false
        var editorNameNullRead = false
        var actionTimestampNullRead = false
        var isUnlimitedNullRead = false
        reader.beginObject()
        var linked_addition_id: String? = null
        var id: String? = null
        var change: Int? = null
        var new_amount: Int? = null
        var note: String? = null
        var editor_name: String? = null
        var action_timestamp: Long? = null
        var is_unlimited: Boolean? = null
        var type: String? = null
        var valid_from_timestamp: Long? = null
        var valid_until_timestamp: Long? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, but an error already added for an
            // earlier null stays, so the object is still rejected.
            when (reader.selectName(options)) {
                0 -> linked_addition_id = stringAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("change", "change", reader).message
                        changeNullRead = true
                    } else {
                        change = value
                    }
                }
                3 -> new_amount = nullableIntegerAdapter.fromJson(reader)
                4 -> note = stringAdapter.fromJson(reader)
                5 -> {
                    val value = editorNameAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("editor_name", "editor_name", reader).message
                        editorNameNullRead = true
                    } else {
                        editor_name = value
                    }
                }
                6 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("action_timestamp", "action_timestamp", reader).message
                        actionTimestampNullRead = true
                    } else {
                        action_timestamp = value
                    }
                }
                7 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("is_unlimited", "is_unlimited", reader).message
                        isUnlimitedNullRead = true
                    } else {
                        is_unlimited = value
                    }
                }
                8 -> type = stringAdapter.fromJson(reader)
                9 -> valid_from_timestamp = nullableLongAdapter.fromJson(reader)
                10 -> valid_until_timestamp = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so both name and value are
                    // skipped to reach the next key; unknown keys are ignored rather than
                    // rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after endObject, once the whole object has been scanned; a key counts as
        // missing only if it was neither set nor read as null.
        if (change == null && !changeNullRead) errors = errors + Util.missingProperty("change", "change", reader).message
        if (editor_name == null && !editorNameNullRead) errors = errors + Util.missingProperty("editor_name", "editor_name", reader).message
        if (action_timestamp == null && !actionTimestampNullRead) errors = errors + Util.missingProperty("action_timestamp", "action_timestamp", reader).message
        if (is_unlimited == null && !isUnlimitedNullRead) errors = errors + Util.missingProperty("is_unlimited", "is_unlimited", reader).message
        // errors is a set, so identical messages collapse; the rest are joined with newlines into
        // a single exception.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // These casts cannot fail here, because an empty error set means every required local
        // holds a non-null value.
        return ClubMemberCreditHistoryJsonModel(
            linked_addition_id = linked_addition_id,
            id = id,
            change = change as Int,
            new_amount = new_amount,
            note = note,
            editor_name = editor_name as String,
            action_timestamp = action_timestamp as Long,
            is_unlimited = is_unlimited as Boolean,
            type = type,
            valid_from_timestamp = valid_from_timestamp,
            valid_until_timestamp = valid_until_timestamp
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClubMemberCreditHistoryJsonModel?) {
        // A null model is refused rather than written as a JSON null.
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order; nullable properties are passed to their adapters as
        // they are, so how a null appears depends on those adapters and on the writer.
        writer.beginObject()
        writer.name("linked_addition_id")
        stringAdapter.toJson(writer, value_.linked_addition_id)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("change")
        intAdapter.toJson(writer, value_.change)
        writer.name("new_amount")
        nullableIntegerAdapter.toJson(writer, value_.new_amount)
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.name("editor_name")
        editorNameAdapter.toJson(writer, value_.editor_name)
        writer.name("action_timestamp")
        longAdapter.toJson(writer, value_.action_timestamp)
        writer.name("is_unlimited")
        booleanAdapter.toJson(writer, value_.is_unlimited)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("valid_from_timestamp")
        nullableLongAdapter.toJson(writer, value_.valid_from_timestamp)
        writer.name("valid_until_timestamp")
        nullableLongAdapter.toJson(writer, value_.valid_until_timestamp)
        writer.endObject()
    }
}
