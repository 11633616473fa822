/*
 * Converts between the API's user JSON model and the domain User, in both directions.
 * fromJsonModels drops null entries and maps each remaining one through fromJsonModel.
 * fromJsonModel derives the full and display names, picks gender and units from single initials,
 * and wraps height, weight and edit time in unit types. It copies everything else by position into
 * User's constructor. toJsonModel goes the other way and packs part of a User into the
 * current-user request body, which is a JSONObject.
 */
package velrato.android.common.domain.model.user

import velrato.android.common.domain.api.user.jsonmodel.UserJsonModel
import velrato.android.common.domain.api.user.requestbody.UserCurrentJsonRequestBody
import velrato.android.common.domain.model.club.member.ClubMember
import velrato.android.common.structure.data.Gender
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import org.json.JSONObject
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Builds User from the API JSON model, and turns a User into the JSON of the current user that
 * the API takes.
 */
class UserMapper @Inject constructor() {

    /**
     * Nulls are skipped rather than mapped, so the output can be shorter than the input: [a, null,
     * b] yields two users in the same order.
     */
    fun fromJsonModels(userJsonModels: List<UserJsonModel?>): List<User> =
        userJsonModels.filterNotNull().map { fromJsonModel(it) }

    fun fromJsonModel(json: UserJsonModel): User {
        // "-" marks a missing full name; the display name then falls back to the username.
        val fullName = if (!json.firstName.isNullOrEmpty() && !json.lastName.isNullOrEmpty()) {
            // Locale.ENGLISH keeps the format independent of the device locale, so first "Ann" and
            // last "Lee" give "Ann Lee". Both parts must be non-empty; otherwise the "-" branch is
            // taken.
            String.format(Locale.ENGLISH, "%s %s", json.firstName, json.lastName)
        } else {
            "-"
        }
        // Ann with no last name gives fullName "-", so the display name is the username.
        val displayName = if (fullName == "-") json.username else fullName
        // Only an exact match on the female initial gives FEMALE; a null or any other initial
        // gives MALE. The two unit lines below follow the same rule and default to CM and KG.
        val gender = if (Gender.FEMALE.initial == json.gender) Gender.FEMALE else Gender.MALE
        val heightUnit = if (HeightUnit.INCH.initial == json.lengthUnit) HeightUnit.INCH else HeightUnit.CM
        val weightUnit = if (WeightUnit.LBS.initial == json.weightUnit) WeightUnit.LBS else WeightUnit.KG

        // Arguments are positional, so their order must follow User's constructor. Only 1 counts
        // as true for pro and activated, and a null email becomes an empty string.
        // selectedBodymetrics is copied into a LinkedHashSet, which keeps its order and drops
        // duplicates.
        return User(
            json.id, json.email ?: "", json.username, json.usernameUrl, displayName, fullName,
            json.firstName, json.lastName, gender, json.userAvatar, json.coverPhoto, json.birthday,
            json.pro == 1, json.activated == 1, json.language, json.contentLanguage,
            Height(json.length, heightUnit), Weight(json.weight, weightUnit), json.clubIds,
            // Timestamps for the Users from the API are in seconds
            Timestamp(json.timestampEdit, TimeUnit.SECONDS),
            json.totalKcal, json.totalMin, json.totalKm.toLong(), json.fitnessPoints,
            json.country, json.city, json.timezone, json.coachClubIds, json.adminClubIds,
            json.employeeClubIds, LinkedHashSet(json.selectedBodymetrics), json.hasCoach,
            json.nrLikes.toLong(), json.nrFollowers.toLong(), json.nrFollowing.toLong(),
            json.memberIds.map {
                // Each club membership becomes a ClubMember; memberPro likewise counts as pro only
                // when it equals 1.
                ClubMember(it.clubId, it.superClubId, it.memberId, it.externalMemberId, it.ownMemberId, it.memberPro == 1)
            },
            json.originatesFromVirtuagym
        )
    }

    /**
     * Only these fields go into the request body; counts, totals, club ids and the other User
     * values are not passed.
     */
    fun toJsonModel(user: User): JSONObject = UserCurrentJsonRequestBody(
        user.gender, user.birthday, user.weightUnit, user.heightUnit, user.selectedBodyMetrics,
        user.language, user.contentLanguage, user.avatarImageId, user.coverImageId, user.firstName,
        user.lastName, user.userName, user.email, user.modified
    )
}
