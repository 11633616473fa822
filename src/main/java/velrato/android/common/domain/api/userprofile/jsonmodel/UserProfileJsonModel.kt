/*
 * Decodes another user's profile. Keys must match the property names exactly as written, since
 * none carries @Json. Missing numbers and flags decode to 0 or false and missing strings to empty.
 * The four totals stay null, so an absent total can be told apart from a zero.
 */
package velrato.android.common.domain.api.userprofile.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class UserProfileJsonModel(
    var userId: Int = 0,
    var online: Boolean = false,
    var userDisplayName: String = "",
    var userAvatar: String = "",
    var coverPhoto: String = "",
    var pro: Int = 0,
    var gender: String = "",
    var nrLikes: Int = 0,
    var privacyContact: Boolean = false,
    var country: String = "",
    var city: String = "",
    var totalKcal: Long? = null,
    var totalMin: Long? = null,
    var totalKm: Long? = null,
    var fitnessPoints: Long? = null,
    var userLiked: Boolean = false,
    var userFollowing: Boolean = false,
    var nrFollowing: Int = 0,
    var nrFollowers: Int = 0,
) : JsonModel
