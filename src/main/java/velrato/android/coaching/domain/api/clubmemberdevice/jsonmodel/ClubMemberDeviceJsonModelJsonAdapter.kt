/*
 * Converts a club member device JSON object to and from ClubMemberDeviceJsonModel using Moshi.
 * fromJson matches each key against a fixed name table and reads its value with one of five
 * adapters, all built once from the supplied Moshi. It keeps every value in a local until the
 * object closes. Required fields are checked only after the whole object is read, so every missing
 * or null required field is reported together in one JsonDataException. toJson writes all eleven
 * keys in a fixed order through the same adapters.
 */
package velrato.android.coaching.domain.api.clubmemberdevice.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ClubMemberDeviceJsonModel].
 */
public class ClubMemberDeviceJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubMemberDeviceJsonModel>() {
    /**
     * Returns a fixed label naming the handled model type; it does not depend on any instance
     * state.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter")
            append('(')
            append("ClubMemberDeviceJsonModel")
            append(')')
        }


    /**
     * Each name's position is the index that selectName returns and that the when in fromJson
     * switches on (member_id is 0, user is 10), so adding or reordering names means changing those
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("member_id",
            "club_id",
            "superclub_id",
            "user_id", "device_id",
            "firstname",
            "lastname",
            "birthday",
            "picture",
            "timestamp_edit",
            "user")

    /**
     * A non-null Long adapter shared by member_id, club_id and timestamp_edit; the name argument
     * does not limit which fields may use it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "member_id")

    /**
     * javaObjectType asks for the boxed Long, so a JSON null can come back; superclub_id and
     * user_id both use it, which makes neither of them required.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
            "superclub_id")

    /**
     * Used for device_id and firstname, whose nulls fromJson rejects instead of passing them
     * through.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "device_id")

    /**
     * Serves lastname, birthday and picture, where a missing key and an explicit null both leave
     * the property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "lastname")

    /**
     * The nested user object is optional: a null or missing user gives a null property, with no
     * error.
     */
    private val userAdapter: JsonAdapter<CluMemberDeviceUserJsonModel?> = moshi.adapter<CluMemberDeviceUserJsonModel?>(CluMemberDeviceUserJsonModel::class.java, emptySet(), "user")

    public override fun fromJson(reader: JsonReader): ClubMemberDeviceJsonModel? {
        // Collected error messages; all problems are reported together after the object is read.
        var errors: Set<String?> = emptySet()

        // Every property starts as null, so a key that never appears can be told apart from one
        // that was read; required ones are unwrapped only after validation.
        var `member_id`: Long? = null
        var `club_id`: Long? = null
        var `superclub_id`: Long? = null
        var `user_id`: Long? = null
        var `device_id`: String? = null
        var `firstname`: String? = null
        var `lastname`: String? = null
        var `birthday`: String? = null
        var `picture`: String? = null
        var `timestamp_edit`: Long? = null
        var `user`: CluMemberDeviceUserJsonModel? = null
        // These flags mark an explicit JSON null for a required field, so the later
        // missing-property check does not add a second message for the same field.
        var memberIdWasNull = false
        var clubIdWasNull = false
        var deviceIdWasNull = false
        var firstnameWasNull = false
        var timestampEditWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        // An explicit null is recorded and reading goes on; if a later duplicate
                        // member_id key carries a value, the local is set, but the error stays and
                        // the parse still fails.
                        errors = errors + Util.unexpectedNull("member_id", "member_id", reader).message
                        memberIdWasNull = true
                    } else {
                        `member_id` = value
                    }
                }
                1 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("club_id", "club_id", reader).message
                        clubIdWasNull = true
                    } else {
                        `club_id` = value
                    }
                }
                // A repeated key overwrites the earlier value, because each branch simply
                // reassigns its local.
                2 -> `superclub_id` = nullableLongAdapter.fromJson(reader)
                3 -> `user_id` = nullableLongAdapter.fromJson(reader)
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("device_id", "device_id", reader).message
                        deviceIdWasNull = true
                    } else {
                        `device_id` = value
                    }
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("firstname", "firstname", reader).message
                        firstnameWasNull = true
                    } else {
                        `firstname` = value
                    }
                }
                6 -> `lastname` = nullableStringAdapter.fromJson(reader)
                7 -> `birthday` = nullableStringAdapter.fromJson(reader)
                8 -> `picture` = nullableStringAdapter.fromJson(reader)
                9 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("timestamp_edit", "timestamp_edit", reader).message
                        timestampEditWasNull = true
                    } else {
                        `timestamp_edit` = value
                    }
                }
                10 -> `user` = userAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // This runs after endObject, so it has seen every key; for example, an object that lacks
        // both member_id and timestamp_edit gets two missingProperty messages.
        if (!memberIdWasNull && `member_id` == null) {
            errors = errors + Util.missingProperty("member_id", "member_id", reader).message
        }
        if (!clubIdWasNull && `club_id` == null) {
            errors = errors + Util.missingProperty("club_id", "club_id", reader).message
        }
        if (!deviceIdWasNull && `device_id` == null) {
            errors = errors + Util.missingProperty("device_id", "device_id", reader).message
        }
        if (!firstnameWasNull && `firstname` == null) {
            errors = errors + Util.missingProperty("firstname", "firstname", reader).message
        }
        if (!timestampEditWasNull && `timestamp_edit` == null) {
            errors = errors + Util.missingProperty("timestamp_edit", "timestamp_edit", reader).message
        }
        // errors is a Set, so identical messages collapse; whatever remains is joined with
        // newlines into a single exception.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // None of these !! can throw, because any required field that is still null would already
        // have added an error and thrown above.
        return ClubMemberDeviceJsonModel(`member_id`!!, `club_id`!!, `superclub_id`, `user_id`,
                `device_id`!!, `firstname`!!, `lastname`, `birthday`, `picture`, `timestamp_edit`!!,
                `user`)
    }

    /**
     * Writes all eleven keys in the same order as the options table; nullable properties pass null
     * to their adapters, and whether a null pair appears in the output depends on the writer's
     * serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: ClubMemberDeviceJsonModel?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("member_id")
        longAdapter.toJson(writer, value_.`member_id`)
        writer.name("club_id")
        longAdapter.toJson(writer, value_.`club_id`)
        writer.name("superclub_id")
        nullableLongAdapter.toJson(writer, value_.`superclub_id`)
        writer.name("user_id")
        nullableLongAdapter.toJson(writer, value_.`user_id`)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.`device_id`)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.`firstname`)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.`lastname`)
        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value_.`birthday`)
        writer.name("picture")
        nullableStringAdapter.toJson(writer, value_.`picture`)
        writer.name("timestamp_edit")
        longAdapter.toJson(writer, value_.`timestamp_edit`)
        writer.name("user")
        userAdapter.toJson(writer, value_.`user`)
        writer.endObject()
    }
}
