/*
 * Holds a user's privacy settings as nine string properties that LoganSquare maps to and from JSON
 * keys of the same names; each starts as an empty string, which stays when its key is absent or
 * null.
 */
package velrato.android.common.structure.domain.api.userprivacy.jsonmodel

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class UserPrivacyJsonModel {

    @JsonField
    var visible_name: String = ""

    @JsonField
    var can_send_messages_and_buddy_invites: String = ""

    @JsonField
    var view_profile: String = ""

    @JsonField
    var view_progress_pictures: String = ""

    @JsonField
    var view_nutrition: String = ""

    @JsonField
    var view_progress_and_challenges: String = ""

    @JsonField
    var view_followers_and_following: String = ""

    @JsonField
    var view_exercises: String = ""

    @JsonField
    var visible_on_leaderboard: String = ""
}
