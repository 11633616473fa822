/*
 * Holds a user's profile, club memberships and activity totals. The editable profile fields are
 * mutable properties whose setters set modified to Timestamp.now() on every assignment.
 * Constructor parameters prefixed with an underscore, and several unprefixed ones, only seed those
 * properties. Kotlin initialisers bypass setters, so a newly built User keeps the modified value
 * it was given. Club ids, counts and totals are read-only.
 */
package velrato.android.common.domain.model.user

import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.domain.model.club.member.ClubMember
import velrato.android.common.structure.data.Gender

import java.util.LinkedHashSet

/**
 * User model class. It is used to transmit user data between the database, the API and
 * the UI of the app.
 */
class User(
        /** The unique remote identifier of the user. */
        val remoteId: Long,
        _email: String,
        _userName: String?,
        val userNameUrl: String?,
        /** Display name to show in the UI. */
        private val displayName: String,
        val fullName: String?,
        _firstName: String?,
        _lastName: String?,
        gender: Gender,
        userAvatar: String?,
        coverPhoto: String?,
        birthday: String?,
        val isPro: Boolean,
        val isActivated: Boolean,
        language: String?,
        contentLanguage: String?,
        height: Height,
        weight: Weight,
        val clubIds: List<Int>,
        modified: Timestamp,
        val totalKcal: Long,
        val totalMin: Long,
        val totalKm: Long,
        val fitnessPoints: Long,
        val country: String?,
        val city: String?,
        val timezone: String?,
        val coachClubIds: List<Int>,
        val adminClubIds: List<Int>,
        val employeeClubIds: List<Int>,
        selectedBodyMetrics: LinkedHashSet<String>?,
        val hasCoach: Boolean,
        val numberOfLikes: Long,
        val numberOfFollowers: Long,
        val numberOfFollowing: Long,
        val clubMembers: List<ClubMember>?,
        val originatesFromVirtuagym: Boolean
) {
    /**
     * Every setter in this class follows the same pattern: store the value, then refresh modified,
     * even when the new value equals the old one.
     */
    var email: String = _email
        set(value) {
            field = value
            updateModified()
        }

    var userName: String? = _userName
        set(value) {
            field = value
            updateModified()
        }

    var gender: Gender = gender
        set(value) {
            field = value
            updateModified()
        }

    var firstName: String? = _firstName
        set(value) {
            field = value
            updateModified()
        }

    var lastName: String? = _lastName
        set(value) {
            field = value
            updateModified()
        }

    var avatarImageId: String? = userAvatar
        set(value) {
            field = value
            updateModified()
        }

    var coverImageId: String? = coverPhoto
        set(value) {
            field = value
            updateModified()
        }

    var birthday: String? = birthday
        set(value) {
            field = value
            updateModified()
        }

    var language: String? = language
        set(value) {
            // The value is stored as given, so assigning null clears the language.
            field = value
            updateModified()
        }

    var contentLanguage: String? = contentLanguage
        set(value) {
            field = value
            updateModified()
        }

    var height: Height = height
        set(value) {
            field = value
            updateModified()
        }

    var weight: Weight = weight
        set(value) {
            field = value
            updateModified()
        }

    /**
     * Null is never kept here. Both the initial value and any assigned null become a new empty
     * LinkedHashSet, which keeps the metric names in insertion order.
     */
    var selectedBodyMetrics: LinkedHashSet<String>? = selectedBodyMetrics ?: LinkedHashSet()
        set(value) {
            field = value ?: LinkedHashSet()
            updateModified()
        }

    /**
     * Convenience properties to avoid having to do user.getHeight().getUnit() or user.getWeight().getUnit()
     */
    val heightUnit: HeightUnit
        get() = height.unit

    /**
     * Derived on each read from the current weight, so it follows later assignments to weight.
     */
    val weightUnit: WeightUnit
        get() = weight.unit

    /**
     * Time of the last change through a setter; after construction, only updateModified can change
     * it, because the setter is private.
     */
    var modified = modified
        private set

    /**
     * Sets modified to the current time and returns that new value.
     */
    private fun updateModified(): Timestamp {
        this.modified = Timestamp.now()
        return modified
    }
}
