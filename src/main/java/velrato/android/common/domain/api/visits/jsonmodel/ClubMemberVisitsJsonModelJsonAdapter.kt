/*
 * Converts visit records between JSON objects and ClubMemberVisitsJsonModel through Moshi. Both
 * directions pass every field value to one Long adapter, one String adapter and one nullable
 * String adapter, all taken from the given Moshi instance. fromJson matches keys against a fixed
 * name table and holds the values in local variables. It builds the model only after the whole
 * object has been read and checked. toJson writes the seven properties back under the same key
 * names.
 */
package velrato.android.common.domain.api.visits.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubMemberVisitsJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubMemberVisitsJsonModel>() {

    /**
     * The order of names here sets the index that selectName returns and that the when branches in
     * fromJson match on; reordering one without the other maps keys to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "club_id",
            "member_id",
            "check_in_timestamp",
            "check_out_timestamp",
            "status",
            "status_message")

    /**
     * Shared by all five Long properties in both directions.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    /**
     * Used only for status_message, the one property where a JSON null is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "status_message")

    override fun fromJson(reader: JsonReader): ClubMemberVisitsJsonModel? {
        // Collects every problem so they can be reported together
        var errors: Set<String?> = emptySet()

        // The is...Null flags record an explicit JSON null, so the missing-property pass below
        // does not report that key a second time; isStatusMessageSet instead tells an absent key
        // apart from a null one.
        var isIdNull = false
        var isClubIdNull = false
        var isMemberIdNull = false
        var isCheckInTimestampNull = false
        var isCheckOutTimestampNull = false
        var isStatusNull = false
        var isStatusMessageSet = false

        // Values are held as nullables because the model can be built only once every required key
        // has been seen, in whatever order the keys arrive.
        var tempId: Long? = null
        var tempClubId: Long? = null
        var tempMemberId: Long? = null
        var tempCheckInTimestamp: Long? = null
        var tempCheckOutTimestamp: Long? = null
        var tempStatus: String? = null
        var tempStatusMessage: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null adds an unexpected-null message and reading carries on, so
                    // later keys are still checked; if a key repeats, a later non-null value
                    // overwrites the earlier one.
                    val id = longAdapter.fromJson(reader)
                    if (id == null) {
                        errors = errors + Util.unexpectedNull("id", "id", reader).message
                        isIdNull = true
                    } else {
                        tempId = id
                    }
                }

                1 -> {
                    val club_id = longAdapter.fromJson(reader)
                    if (club_id == null) {
                        errors = errors + Util.unexpectedNull("club_id", "club_id", reader).message
                        isClubIdNull = true
                    } else {
                        tempClubId = club_id
                    }
                }

                2 -> {
                    val member_id = longAdapter.fromJson(reader)
                    if (member_id == null) {
                        errors = errors + Util.unexpectedNull("member_id", "member_id", reader).message
                        isMemberIdNull = true
                    } else {
                        tempMemberId = member_id
                    }
                }

                3 -> {
                    val check_in_timestamp = longAdapter.fromJson(reader)
                    if (check_in_timestamp == null) {
                        errors = errors + Util.unexpectedNull(
                                "check_in_timestamp", "check_in_timestamp", reader).message
                        isCheckInTimestampNull = true
                    } else {
                        tempCheckInTimestamp = check_in_timestamp
                    }
                }

                4 -> {
                    val check_out_timestamp = longAdapter.fromJson(reader)
                    if (check_out_timestamp == null) {
                        errors = errors + Util.unexpectedNull(
                                "check_out_timestamp", "check_out_timestamp", reader).message
                        isCheckOutTimestampNull = true
                    } else {
                        tempCheckOutTimestamp = check_out_timestamp
                    }
                }

                5 -> {
                    val status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        errors = errors + Util.unexpectedNull("status", "status", reader).message
                        isStatusNull = true
                    } else {
                        tempStatus = status
                    }
                }

                6 -> {
                    // Null is a valid value here; the flag alone records that the key was present.
                    tempStatusMessage = nullableStringAdapter.fromJson(reader)
                    isStatusMessageSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A required key counts as missing only if it was neither read nor seen as null. Example:
        // {"id":1,"club_id":null} gives an unexpected-null message for club_id plus
        // missing-property messages for member_id, check_in_timestamp, check_out_timestamp and
        // status.
        if (!isIdNull && tempId == null) {
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        if (!isClubIdNull && tempClubId == null) {
            errors = errors + Util.missingProperty("club_id", "club_id", reader).message
        }
        if (!isMemberIdNull && tempMemberId == null) {
            errors = errors + Util.missingProperty("member_id", "member_id", reader).message
        }
        if (!isCheckInTimestampNull && tempCheckInTimestamp == null) {
            errors = errors + Util.missingProperty("check_in_timestamp", "check_in_timestamp", reader).message
        }
        if (!isCheckOutTimestampNull && tempCheckOutTimestamp == null) {
            errors = errors + Util.missingProperty("check_out_timestamp", "check_out_timestamp", reader).message
        }
        if (!isStatusNull && tempStatus == null) {
            errors = errors + Util.missingProperty("status", "status", reader).message
        }

        // All messages go out in one JsonDataException, one per line, so the !! below run only
        // when every required value is set.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Passing null explicitly would override the constructor default, so the key's presence
        // picks the constructor call: a present null stays null, and an absent key gets the
        // default.
        return if (isStatusMessageSet) {
            ClubMemberVisitsJsonModel(tempId!!,
                    tempClubId!!,
                    tempMemberId!!,
                    tempCheckInTimestamp!!,
                    tempCheckOutTimestamp!!,
                    tempStatus!!,
                    tempStatusMessage)
        } else {
            // status_message absent: use the constructor default
            ClubMemberVisitsJsonModel(tempId!!,
                    tempClubId!!,
                    tempMemberId!!,
                    tempCheckInTimestamp!!,
                    tempCheckOutTimestamp!!,
                    tempStatus!!)
        }
    }

    override fun toJson(writer: JsonWriter, value: ClubMemberVisitsJsonModel?) {
        value ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are written under the same names as the options table, so the output can be read
        // back by fromJson.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("club_id")
        longAdapter.toJson(writer, value.club_id)

        writer.name("member_id")
        longAdapter.toJson(writer, value.member_id)

        writer.name("check_in_timestamp")
        longAdapter.toJson(writer, value.check_in_timestamp)

        writer.name("check_out_timestamp")
        longAdapter.toJson(writer, value.check_out_timestamp)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("status_message")
        // A null status_message goes through the nullable adapter to the writer instead of being
        // rejected.
        nullableStringAdapter.toJson(writer, value.status_message)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the model type and holds no field values.
     */
    override fun toString(): String = "GeneratedJsonAdapter(" + "ClubMemberVisitsJsonModel" + ")"
}
