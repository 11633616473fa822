/*
 * Holds a user's privacy settings as nine string fields, each tied by @Json to a snake_case JSON
 * key. Every field starts as an empty string. Decoding only replaces a field when its key is
 * present, so a key missing from the JSON leaves "" in the object.
 */
package velrato.android.common.domain.api.userprivacy.jsonmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
class UserPrivacyJsonModel : JsonModel {
    @Json(name = "visible_name")
    var visibleName: String = ""

    @Json(name = "can_send_messages_and_buddy_invites")
    var canSendMessagesAndBuddyInvites: String = ""

    @Json(name = "view_profile")
    var viewProfile: String = ""

    @Json(name = "view_progress_pictures")
    var viewProgressPictures: String = ""

    @Json(name = "view_nutrition")
    var viewNutrition: String = ""

    @Json(name = "view_progress_and_challenges")
    var viewProgressAndChallenges: String = ""

    @Json(name = "view_followers_and_following")
    var viewFollowersAndFollowing: String = ""

    @Json(name = "view_exercises")
    var viewExercises: String = ""

    @Json(name = "visible_on_leaderboard")
    var visibleOnLeaderboard: String = ""
}
