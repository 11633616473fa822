/*
 * Reads and writes MedicalInfoJsonModel. The constructor looks up four adapters from Moshi:
 * string, long, nullable long and boolean. Each adapter serves every field of its type. fromJson
 * first holds every field in a nullable local while it walks the keys. Next it checks which
 * required fields are still unset. Finally it either throws one JsonDataException listing all
 * problems or builds the model. toJson writes all eight keys in a fixed order.
 */
package velrato.android.coaching.domain.api.medicalinfo.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MedicalInfoJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MedicalInfoJsonModel>() {
    /**
     * The order of names here fixes the indexes matched in fromJson: 0 guid through 7 deleted.
     * Reordering this list without changing the when branches would send values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("guid", "type", "value",
        "club_id", "timestamp_created", "timestamp_end_date", "member_id", "deleted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "guid")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "club_id")

    /**
     * javaObjectType gives the boxed Long class, so this adapter is for the nullable timestamps
     * rather than the primitive long used by longAdapter.
     */
    private val nullableLongAdapter: com.squareup.moshi.JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp_created")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "deleted")

    override fun toString(): String = "GeneratedJsonAdapter(MedicalInfoJsonModel)"

    override fun fromJson(reader: JsonReader): MedicalInfoJsonModel {
        // Every problem is collected first and reported together in one exception
        var errors: Set<String?> = emptySet()
        var guid: String? = null
        var type: String? = null
        var value: String? = null
        var club_id: Long? = null
        var timestamp_created: Long? = null
        var timestamp_end_date: Long? = null
        var member_id: Long? = null
        var deleted: Boolean? = null
        // These flags record that a required key was present but null. The checks after the loop
        // then skip the extra "missing" message for that key. For example, {"guid":null} yields
        // only the unexpected-null error for guid.
        var guidNullReported = false
        var typeNullReported = false
        var valueNullReported = false
        var clubIdNullReported = false
        var memberIdNullReported = false
        var deletedNullReported = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        // The error is recorded and reading continues instead of throwing, so
                        // later fields are still checked. If guid comes first as null and again
                        // later as a string, guid gets the value but the recorded error still
                        // makes the call throw.
                        errors = errors + Util.unexpectedNull("guid", "guid", reader).message
                        guidNullReported = true
                    } else {
                        guid = result
                    }
                }
                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("type", "type", reader).message
                        typeNullReported = true
                    } else {
                        type = result
                    }
                }
                2 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        // The first argument is the Kotlin-side property name and the second the
                        // JSON key; here they differ, so the message carries both as given.
                        errors = errors + Util.unexpectedNull("value_", "value", reader).message
                        valueNullReported = true
                    } else {
                        value = result
                    }
                }
                3 -> {
                    val result = longAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("club_id", "club_id", reader).message
                        clubIdNullReported = true
                    } else {
                        club_id = result
                    }
                }
                // The two timestamps are optional. Either an explicit null or an absent key leaves
                // them null, and neither adds an error.
                4 -> timestamp_created = nullableLongAdapter.fromJson(reader)
                5 -> timestamp_end_date = nullableLongAdapter.fromJson(reader)
                6 -> {
                    val result = longAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("member_id", "member_id", reader).message
                        memberIdNullReported = true
                    } else {
                        member_id = result
                    }
                }
                7 -> {
                    val result = booleanAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("deleted", "deleted", reader).message
                        deletedNullReported = true
                    } else {
                        deleted = result
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, once every key has been seen. A required field that is
        // still null and was not flagged never appeared in the object.
        if (!guidNullReported && guid == null) {
            errors = errors + Util.missingProperty("guid", "guid", reader).message
        }
        if (!typeNullReported && type == null) {
            errors = errors + Util.missingProperty("type", "type", reader).message
        }
        if (!valueNullReported && value == null) {
            errors = errors + Util.missingProperty("value_", "value", reader).message
        }
        if (!clubIdNullReported && club_id == null) {
            errors = errors + Util.missingProperty("club_id", "club_id", reader).message
        }
        if (!memberIdNullReported && member_id == null) {
            errors = errors + Util.missingProperty("member_id", "member_id", reader).message
        }
        if (!deletedNullReported && deleted == null) {
            errors = errors + Util.missingProperty("deleted", "deleted", reader).message
        }
        // All collected messages go into one exception, one per line. For example, an empty object
        // {} produces six lines, one for each required field.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Each !! here holds, because any required field left null added an error above, and the
        // method threw before reaching this point.
        return MedicalInfoJsonModel(
            guid = guid!!,
            type = type!!,
            value = value!!,
            club_id = club_id!!,
            timestamp_created = timestamp_created,
            timestamp_end_date = timestamp_end_date,
            member_id = member_id!!,
            deleted = deleted!!
        )
    }

    /**
     * Only a null model is rejected. Null timestamps go through nullableLongAdapter, while every
     * other field is non-null by its declared type.
     */
    override fun toJson(writer: JsonWriter, value: MedicalInfoJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("guid")
        stringAdapter.toJson(writer, value.guid)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("club_id")
        longAdapter.toJson(writer, value.club_id)
        writer.name("timestamp_created")
        nullableLongAdapter.toJson(writer, value.timestamp_created)
        writer.name("timestamp_end_date")
        nullableLongAdapter.toJson(writer, value.timestamp_end_date)
        writer.name("member_id")
        longAdapter.toJson(writer, value.member_id)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value.deleted)
        writer.endObject()
    }
}
