package velrato.android.coaching.domain.model.client

import android.text.TextUtils
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.Gender
import velrato.android.common.domain.sync.movetolibrary.SyncableObject
import velrato.android.common.extensions.getAgeInYears
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds one coach client; ids, email and language are normalized in init through their setters, so
 * every constructor path gets the same rules.
 */
class CoachClient @JvmOverloads constructor(
    localMemberId: Long?,
    remoteMemberId: Long?,
    userId: Long?,
    clubId: Long,
    length: Float,
    weight: Float,
    picture: String?,
    firstname: String,
    lastname: String,
    email: String?,
    phoneLandline: String?,
    phoneMobile: String?,
    birthday: String?,
    language: String?,
    street: String?,
    streetExtra: String?,
    zipCode: String?,
    city: String?,
    countryCode: String?,
    gender: Gender?,
    accountNumber: String?,
    accountHolder: String?,
    accountPlace: String?,
    bicCode: String?,
    isPro: Boolean,
    proStart: Timestamp?,
    proEnd: Timestamp?,
    lastInviteSent: Timestamp?,
    userActivationPending: Boolean,
    dirty: Boolean,
    modified: Timestamp,
    maxHeartRate: Int?,
    ownMemberId: String?,
    lastOnline: Timestamp?
) : SyncableObject() {

    /**
     * The local id of the CoachClient in our database.
     * Null when not set or not positive.
     */
    var localMemberId: Long? = null
        set(value) {
            // Zero and negative ids collapse to null, so a cursor default of 0 reads as "no local
            // id" rather than a real row id.
            field = if (value == null || value <= 0) null else value
        }

    /**
     * The remote ID of the CoachClient on the server.
     * Null when not set or not positive.
     */
    var remoteMemberId: Long? = null
        set(value) {
            field = if (value == null || value <= 0) null else value
        }

    /**
     * The remote ID of the User who is associated with this CoachClient.
     * Null when not set or not positive.
     */
    var userId: Long? = null
        set(value) {
            field = if (value == null || value <= 0) null else value
        }

    /**
     * The id of the club the client belongs to.
     */
    val clubId: Long = clubId

    /**
     * The person's length.
     */
    val length: Float = length

    /**
     * The person's weight.
     */
    val weight: Float = weight

    /**
     * The server's path to the client's profile picture, or a default picture path when empty.
     */
    var picture: String? = picture
        get() {
            // An empty or null stored path yields the default picture, so callers never see null
            // or empty here, yet getContentValues persists this default too.
            return if (TextUtils.isEmpty(field)) {
                "/images/profile_pic.png"
            } else {
                field
            }
        }
        private set

    /**
     * The person's first name.
     */
    val firstName: String = firstname

    /**
     * The person's last name.
     */
    val lastName: String = lastname

    /**
     * The full name: first and last name separated by a space.
     */
    private val fullName: String

    /**
     * Represents the client's email address. Not mandatory (i.e. can be an empty String),
     * saved in lower case.
     */
    var email: String? = null
        private set

    /**
     * The user's landline phone number.
     */
    val phoneLandline: String? = phoneLandline

    /**
     * The user's mobile phone number.
     */
    val phoneMobile: String? = phoneMobile

    /**
     * The user's birthday.
     */
    val birthday: String? = birthday

    /**
     * The user's language.
     */
    var language: String? = null
        set(value) {
            // An empty language is kept as null, so "" and null behave the same downstream.
            field = if (TextUtils.isEmpty(value)) null else value
        }

    /**
     * The user's street.
     */
    val street: String? = street

    /**
     * The user's extra street locator.
     */
    val streetExtra: String? = streetExtra

    /**
     * The user's zip code.
     */
    val zipCode: String? = zipCode

    /**
     * The user's city.
     */
    val city: String? = city

    /**
     * The user's country code.
     */
    val countryCode: String? = countryCode

    /**
     * Is this person male or female?
     */
    val gender: Gender? = gender

    val accountNumber: String? = accountNumber
    val accountHolder: String? = accountHolder
    val accountPlace: String? = accountPlace
    val bicCode: String? = bicCode

    /**
     * Is this CoachClient a pro user?
     */
    val isPro: Boolean = isPro

    /**
     * When did the 'pro' status for this person start?
     * Null if not set.
     */
    val proStart: Timestamp? = proStart

    /**
     * When did the 'pro' status for this person end?
     * Null if not set.
     */
    val proEnd: Timestamp? = proEnd

    /**
     * Timestamp when the last invite was sent to the user of this CoachClient.
     */
    val lastInviteSent: Timestamp? = lastInviteSent

    /**
     * Does the user of this CoachClient have a pending activation?
     */
    val userActivationPending: Boolean = userActivationPending

    /**
     * Does this CoachClient need to be synced with the server?
     */
    var dirty: Boolean = dirty

    /**
     * When has this instance been modified?
     */
    var modified: Timestamp = modified

    /**
     * The client's maximum heart rate, if any.
     */
    var maxHeartRate: Int? = maxHeartRate

    /**
     * The client's club member id, if any.
     */
    val ownMemberId: String? = ownMemberId

    /**
     * When was this person logged on the server the last time?
     */
    val lastOnline: Timestamp?

    private val hasBirthday: Boolean
        get() = birthday.isNullOrEmpty().not()

    /**
     * Always equal to userId != null, since the setter already drops values of zero or below; the
     * > 0 check only guards direct field use.
     */
    val hasUserId: Boolean
        get() {
            // Copied to a local so the smart cast holds for the var property.
            val userId = userId
            return userId != null && userId > 0
        }

    /**
     * What's this person's birthday?
     *
     * @return The birthday [Date] object obtained from this instance's birthday [String],
     * or null if it is missing or cannot be parsed.
     */
    val birthdayDate: Date?
        get() {
            if (!hasBirthday) {
                return null
            }

            // Birthdays are day-first with dashes, e.g. "05-03-1990" is 5 March 1990; a new
            // formatter is built per call since SimpleDateFormat is not thread-safe to share.
            val format = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

            return try {
                // Lenient parsing is left at its default, so out-of-range parts such as month 13
                // roll over instead of failing.
                format.parse(birthday)
            } catch (e: ParseException) {
                null
            }

        }

    /**
     * What's this person's age?
     *
     * @return The age in years
     */
    val age: Int?
        get() {
            val birthdayDate = birthdayDate
            return if (birthdayDate != null) {
                // Null whenever birthdayDate is null, i.e. no birthday or an unparseable one.
                birthdayDate.getAgeInYears()
            } else {
                null
            }

        }

    /**
     * Assigns through the custom setters so id and language rules apply to constructor arguments;
     * fullName and lastOnline are set here because they are vals with no initializer.
     */
    init {
        this.localMemberId = localMemberId
        this.remoteMemberId = remoteMemberId
        this.userId = userId
        // Null and "" both become "", so email is never null after construction even though its
        // type allows it.
        this.email = normalizeEmail(email)
        this.language = language
        this.fullName = "$firstName $lastName"
        this.lastOnline = lastOnline
    }

    private fun normalizeEmail(email: String?): String {
        return (email?.takeIf { it.isNotEmpty() }
            ?.lowercase(Locale.ROOT)) ?: ""
    }

    companion object
}
