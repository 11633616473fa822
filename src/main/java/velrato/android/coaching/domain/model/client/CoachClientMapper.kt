/*
 * Converts coach client records between three forms: server JSON models, database rows written as
 * ContentValues, and rows read back through a Cursor. fromJsonModel builds a client that is not
 * yet stored locally, while toContentValues and fromCursor form a round trip through the same
 * column names, so a column renamed in one must be renamed in the other. The JSON side carries pro
 * dates as "yyyy-MM-dd" strings and invite and online times as seconds. The database side stores
 * every timestamp as epoch milliseconds, with a missing value written as null.
 */
package velrato.android.coaching.domain.model.client

import android.content.ContentValues
import android.database.Cursor
import velrato.android.coaching.domain.api.client.jsonmodel.CoachClientJsonModel
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.CursorHelper
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.Gender
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The mapper has no fields, so one injected instance can serve any number of calls.
 */
class CoachClientMapper @Inject
constructor() : Mapper(), Mapper.JsonModelMapper<CoachClientJsonModel, CoachClient>, Mapper.ContentValuesMapper<CoachClient>, Mapper.CursorMapper<CoachClient> {

    // The local id is passed as null and dirty as false, so a freshly mapped client has no local
    // row and needs no sync. The modified time is stamped with the current time rather than read
    // from the server, and the max heart rate is passed as null because the JSON model is not read
    // for it.
    override fun fromJsonModel(jsonModel: CoachClientJsonModel): CoachClient {
        val gender = Gender.from(jsonModel.gender)
        val remoteId = jsonModel.member_id
        val userId = jsonModel.user_id
        val clubId = jsonModel.club_id
        // The constructor needs non-null floats, so a missing length or weight becomes 0f.
        val length = jsonModel.length ?: 0f
        val weight = jsonModel.weight ?: 0f
        val picture = jsonModel.picture
        val firstName = jsonModel.firstname
        val lastName = jsonModel.lastname
        val email = jsonModel.email
        val phoneLandline = jsonModel.phone_landline
        val phoneMobile = jsonModel.phone_mobile
        val birthday = jsonModel.birthday
        val lang = jsonModel.lang
        val street = jsonModel.street
        val streetExtra = jsonModel.street_extra
        val zip = jsonModel.zip
        val place = jsonModel.place
        val country = jsonModel.country
        val accountNumber = jsonModel.ba_number
        val accountHolder = jsonModel.ba_owner
        val accountPlace = jsonModel.ba_place
        val bicCode = jsonModel.ba_bic_code
        val isPro = jsonModel.is_pro
        // parseDate returns null for a missing or unreadable date, so a bad pro_start or pro_end
        // never fails the whole mapping.
        val proStart = parseDate(jsonModel.pro_start)
        val proEnd = parseDate(jsonModel.pro_end)
        val lastInviteSentNumber = jsonModel.last_invite_sent
        // This value is in seconds, so 90 becomes a Timestamp 90 seconds after the epoch, which
        // toContentValues later stores as 90000 milliseconds.
        val lastInviteSent = if (lastInviteSentNumber != null) Timestamp.Factory.fromSeconds(lastInviteSentNumber.toLong()) else null
        val userActivationPending = jsonModel.user_activation_pending
        val modified = Timestamp.Factory.now()
        val ownMemberId = jsonModel.club_member_id
        val lastOnline = jsonModel.last_online
        val lastOnlineTS = if (lastOnline != null) Timestamp.Factory.fromSeconds(lastOnline.toLong()) else null

        return CoachClient(
            null,
            remoteId,
            userId,
            clubId,
            length,
            weight,
            picture,
            firstName,
            lastName,
            email,
            phoneLandline,
            phoneMobile,
            birthday,
            lang,
            street,
            streetExtra,
            zip,
            place,
            country,
            gender,
            accountNumber,
            accountHolder,
            accountPlace,
            bicCode,
            isPro,
            proStart,
            proEnd,
            lastInviteSent,
            userActivationPending,
            false,
            modified,
            null,
            ownMemberId,
            lastOnlineTS
        )
    }

    // Booleans are written as 1 or 0, and timestamps as epoch milliseconds, with a null timestamp
    // written as null.
    override fun toContentValues(coachClient: CoachClient): ContentValues {
        val values = ContentValues()
        // The CoachClient setters turn ids of zero or below into null, so a client without a local
        // id writes a null _id.
        values.put("_id", coachClient.localMemberId)
        values.put("member_id", coachClient.remoteMemberId)
        values.put("user_id", coachClient.userId)
        values.put("club_id", coachClient.clubId)
        values.put("length", coachClient.length)
        values.put("weight", coachClient.weight)
        // The picture getter swaps an empty value for the default profile picture path, so this
        // column receives that path rather than null or an empty string.
        values.put("picture", coachClient.picture)
        values.put("firstname", coachClient.firstName)
        values.put("lastname", coachClient.lastName)
        // The email was lower-cased by CoachClient, and a missing email became an empty string.
        values.put("email", coachClient.email)
        values.put("phone_landline", coachClient.phoneLandline)
        values.put("phone_mobile", coachClient.phoneMobile)
        values.put("birthday", coachClient.birthday)
        values.put("is_pro", if (coachClient.isPro) 1 else 0)
        values.put("street", coachClient.street)
        values.put("street_extra", coachClient.streetExtra)
        values.put("zip_code", coachClient.zipCode)
        values.put("city", coachClient.city)
        values.put("country_code", coachClient.countryCode)
        values.put("account_number", coachClient.accountNumber)
        values.put("account_holder", coachClient.accountHolder)
        values.put("account_place", coachClient.accountPlace)
        values.put("bic_code", coachClient.bicCode)
        values.put("language", toApiLanguage(coachClient))
        values.put("dirty", if (coachClient.dirty) 1 else 0)
        values.put("modified", coachClient.modified.getMillis())
        values.put("pro_start", if (coachClient.proStart != null) coachClient.proStart.getMillis() else null)
        values.put("pro_end", if (coachClient.proEnd != null) coachClient.proEnd.getMillis() else null)
        values.put("last_invite_sent", if (coachClient.lastInviteSent != null) coachClient.lastInviteSent.getMillis() else null)
        values.put("user_activation_pending", if (coachClient.userActivationPending) 1 else 0)
        // Gender is stored as its initial, and fromCursor turns that back into a Gender through
        // Gender.from.
        values.put("gender", if (coachClient.gender != null) coachClient.gender.initial else null)
        values.put("own_member_id", coachClient.ownMemberId)
        values.put("last_online", if (coachClient.lastOnline != null) coachClient.lastOnline.getMillis() else null)
        // max_heart_rate is left out entirely when null. In an update, only the keys present in
        // ContentValues are written, so an existing stored value is kept.
        if (coachClient.maxHeartRate != null) {
            values.put("max_heart_rate", coachClient.maxHeartRate)
        }
        return values
    }

    // The key "no" is rewritten to "nb". Any other value, including null, is returned unchanged.
    private fun toApiLanguage(coachClient: CoachClient): String? {
        if (coachClient.language == "no") {
            // The Norwegian language key "no" is stored as the Bokmal key "nb".
            return "nb"
        }
        return coachClient.language
    }

    // A stored time of 0 or less is read as absent. For example, a pro_start of 0 gives null,
    // while 1500 gives a Timestamp of 1500 milliseconds.
    override fun fromCursor(cursor: Cursor): CoachClient {
        val gender = Gender.from(CursorHelper.getString(cursor, "gender"))
        val proStart = CursorHelper.getLong(cursor, "pro_start")
        val proStartTimestamp = if (proStart > 0) Timestamp.Factory.fromMillis(proStart) else null
        val proEnd = CursorHelper.getLong(cursor, "pro_end")
        val proEndTimestamp = if (proEnd > 0) Timestamp.Factory.fromMillis(proEnd) else null
        val invitationSent = CursorHelper.getLong(cursor, "last_invite_sent")
        val invitationSentTimestamp = if (invitationSent > 0) Timestamp.Factory.fromMillis(invitationSent) else null
        val lastOnline = CursorHelper.getLong(cursor, "last_online")
        val lastOnlineTimestamp = if (lastOnline > 0) Timestamp.Factory.fromMillis(lastOnline) else null

        // The firstname and lastname columns are asserted non-null, so a row missing either one
        // throws NullPointerException. club_id is read as an Int and then widened to Long. Ids of
        // zero or below become null through the CoachClient setters.
        return CoachClient(
            CursorHelper.getLong(cursor, "_id"),
            CursorHelper.getLong(cursor, "member_id"),
            CursorHelper.getLong(cursor, "user_id"),
            CursorHelper.getInt(cursor, "club_id").toLong(),
            CursorHelper.getFloat(cursor, "length"),
            CursorHelper.getFloat(cursor, "weight"),
            CursorHelper.getString(cursor, "picture"),
            CursorHelper.getString(cursor, "firstname")!!,
            CursorHelper.getString(cursor, "lastname")!!,
            CursorHelper.getString(cursor, "email"),
            CursorHelper.getString(cursor, "phone_landline"),
            CursorHelper.getString(cursor, "phone_mobile"),
            CursorHelper.getString(cursor, "birthday"),
            CursorHelper.getString(cursor, "language"),
            CursorHelper.getString(cursor, "street"),
            CursorHelper.getString(cursor, "street_extra"),
            CursorHelper.getString(cursor, "zip_code"),
            CursorHelper.getString(cursor, "city"),
            CursorHelper.getString(cursor, "country_code"),
            gender,
            CursorHelper.getString(cursor, "account_number"),
            CursorHelper.getString(cursor, "account_holder"),
            CursorHelper.getString(cursor, "account_place"),
            CursorHelper.getString(cursor, "bic_code"),
            CursorHelper.getBoolean(cursor, "is_pro"),
            proStartTimestamp,
            proEndTimestamp,
            invitationSentTimestamp,
            CursorHelper.getBoolean(cursor, "user_activation_pending"),
            CursorHelper.getBoolean(cursor, "dirty"),
            Timestamp.Factory.fromMillis(CursorHelper.getLong(cursor, "modified")),
            CursorHelper.getNullableInt(cursor, "max_heart_rate"),
            CursorHelper.getString(cursor, "own_member_id"),
            lastOnlineTimestamp
        )
    }

    // A null or badly formatted string makes parse throw, and the catch turns that into null. A
    // valid "yyyy-MM-dd" string is read as midnight in the default time zone of SimpleDateFormat.
    private fun parseDate(date: String?): Timestamp? {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val proStartDate = format.parse(date)
            return Timestamp.Factory.fromMillis(proStartDate.getTime())
        } catch (ignored: Exception) {
        }

        return null
    }

    /**
     * Overridden from interface [Mapper.JsonModelMapper].
     *
     * @param jsonModels The CoachClientJsonModel List
     * @return The List of CoachClient mapped from the CoachClientJsonModel input List
     */
    override fun fromJsonModels(jsonModels: List<CoachClientJsonModel>): List<CoachClient> {
        // Elements are mapped one by one in input order, so an empty list gives an empty list.
        // Each client gets its own modified time from fromJsonModel.
        return jsonModels.map { jsonModel ->
            fromJsonModel(jsonModel)
        }
    }
}
