/*
 * Converts the JSON object for a user's club membership to and from UserClubMemberJsonModel with
 * Moshi. The constructor builds one key table for the six snake_case keys and gets three delegate
 * adapters from the Moshi instance, and reading and writing both use them. Reading goes through
 * the object key by key and keeps each value in a local. It also collects a message for every
 * non-null property that arrives as JSON null, and only after the object is closed does it either
 * throw once or build the model. Writing emits all six keys in a fixed order.
 */
package velrato.android.common.domain.api.user.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserClubMemberJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserClubMemberJsonModel>() {

    /**
     * Position matters here: selectName returns the index in this list, so club_id is 0 and
     * member_pro is 5. If the list is reordered without renumbering the when branches in fromJson,
     * values land in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "club_id",
            "super_club_id",
            "member_id",
            "external_member_id",
            "own_member_id",
            "member_pro")

    /**
     * One Long adapter serves club_id, super_club_id and member_id. The property name is passed to
     * Moshi for its lookup error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "clubId")

    /**
     * Shared by external_member_id and own_member_id, whose values are stored exactly as it
     * returns them, null included.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "externalMemberId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "memberPro")

    /**
     * Expects the reader to be positioned at the start of an object. Example:
     * {"club_id":5,"own_member_id":null,"extra":1} gives a model with clubId 5 and ownMemberId
     * null, and skips extra. The other properties keep whatever the model's constructor gave them.
     */
    public override fun fromJson(reader: JsonReader): UserClubMemberJsonModel? {
        var result: UserClubMemberJsonModel? = null
        // Messages for JSON nulls in non-null properties are gathered here, so one bad key does
        // not stop the reader mid-object. Equal messages collapse into one.
        var set = emptySet<String?>()

        var clubId: Long? = null
        var superClubId: Long? = null
        var memberId: Long? = null
        var externalMemberId: String? = null
        var ownMemberId: String? = null
        var memberPro: Int? = null

        // Nullable fields: track presence so an explicit null is still applied
        var externalMemberIdSet = false
        var ownMemberIdSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        // The null is recorded instead of thrown at once, and clubId stays null;
                        // the loop moves on to the next key.
                        set = set + Util.unexpectedNull("clubId",
                                "club_id", reader).message
                    } else {
                        clubId = value
                    }
                }
                1 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        set = set + Util.unexpectedNull("superClubId",
                                "super_club_id", reader).message
                    } else {
                        superClubId = value
                    }
                }
                2 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        set = set + Util.unexpectedNull("memberId",
                                "member_id", reader).message
                    } else {
                        memberId = value
                    }
                }
                3 -> {
                    externalMemberId = nullableStringAdapter.fromJson(reader)
                    externalMemberIdSet = true
                }
                4 -> {
                    ownMemberId = nullableStringAdapter.fromJson(reader)
                    ownMemberIdSet = true
                }
                5 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        set = set + Util.unexpectedNull("memberPro",
                                "member_pro", reader).message
                    } else {
                        memberPro = value
                    }
                }
            }
        }
        reader.endObject()
        // Any recorded null fails the whole read, with all messages joined by newlines. For
        // example, nulls for member_id and member_pro give a two-line message.
        if (set.size != 0) {
            throw JsonDataException(set.joinToString("\n"))
        } else {
            // The model is built with its no-argument constructor, and only keys that were read
            // are assigned. A missing key therefore keeps the constructor's value.
            result = UserClubMemberJsonModel()
            if (clubId != null) {
                result.clubId = clubId
            }
            if (superClubId != null) {
                result.superClubId = superClubId
            }
            if (memberId != null) {
                result.memberId = memberId
            }
            if (externalMemberIdSet) {
                result.externalMemberId = externalMemberId
            }
            if (ownMemberIdSet) {
                result.ownMemberId = ownMemberId
            }
            if (memberPro != null) {
                result.memberPro = memberPro
            }
        }

        return result
    }

    public override fun toJson(writer: JsonWriter, value: UserClubMemberJsonModel?): Unit {
        // A null model cannot be written by this adapter directly; the adapter must be wrapped
        // with nullSafe() for that.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // All six keys are written every time in this order. The two string keys go through
            // nullableStringAdapter, so a null there is handed to the writer as a JSON null.
            writer.name("club_id")
            longAdapter.toJson(writer, value.clubId)
            writer.name("super_club_id")
            longAdapter.toJson(writer, value.superClubId)
            writer.name("member_id")
            longAdapter.toJson(writer, value.memberId)
            writer.name("external_member_id")
            nullableStringAdapter.toJson(writer, value.externalMemberId)
            writer.name("own_member_id")
            nullableStringAdapter.toJson(writer, value.ownMemberId)
            writer.name("member_pro")
            intAdapter.toJson(writer, value.memberPro)
            writer.endObject()
        }
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(UserClubMemberJsonModel)"
    }
}
