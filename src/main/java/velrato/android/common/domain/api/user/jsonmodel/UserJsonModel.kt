/*
 * Holds a user's profile, preferences, activity totals, social counts and club relations for JSON
 * exchange. Every property is mutable and starts with a default. An instance created with no
 * arguments therefore has non-null numbers, lists and username, while the optional text fields
 * start as null. Each @Json annotation gives the snake_case key, which can differ from the Kotlin
 * name.
 */
package velrato.android.common.domain.api.user.jsonmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * generateAdapter = true makes Moshi look up an adapter class named after this class instead of
 * building one by reflection.
 */
@JsonClass(generateAdapter = true)
class UserJsonModel : JsonModel {
    @Json(name = "id")
    var id = 0L
    @Json(name = "username")
    var username: String = ""
    @Json(name = "user_avatar")
    var userAvatar: String? = null
    @Json(name = "cover_photo")
    var coverPhoto: String? = null
    @Json(name = "timezone")
    var timezone: String? = null
    @Json(name = "firstname")
    var firstName: String? = null
    @Json(name = "lastname")
    var lastName: String? = null
    @Json(name = "country")
    var country: String? = null
    @Json(name = "city")
    var city: String? = null
    @Json(name = "email")
    var email: String? = null
    @Json(name = "gender")
    var gender: String? = null
    @Json(name = "birthday")
    var birthday: String? = null
    @Json(name = "language")
    var language: String? = null
    @Json(name = "content_language")
    var contentLanguage: String? = null
    @Json(name = "length_unit")
    var lengthUnit: String? = null
    @Json(name = "weight_unit")
    var weightUnit: String? = null
    @Json(name = "length")
    var length = 0f
    @Json(name = "weight")
    var weight = 0f
    @Json(name = "fitness_points")
    var fitnessPoints = 0L
    @Json(name = "total_min")
    var totalMin = 0L
    @Json(name = "total_km")
    var totalKm = 0.0
    @Json(name = "total_kcal")
    var totalKcal = 0L
    @Json(name = "nr_likes")
    var nrLikes = 0
    @Json(name = "nr_followers")
    var nrFollowers = 0
    @Json(name = "nr_following")
    var nrFollowing = 0
    @Json(name = "username_url")
    var usernameUrl: String? = null
    @Json(name = "pro")
    var pro = 0
    @Json(name = "timestamp_edit")
    var timestampEdit = 0L
    @Json(name = "activated")
    var activated = 0
    @Json(name = "has_coach")
    var hasCoach = false
    @Json(name = "originates_from_virtuagym")
    var originatesFromVirtuagym = false
    @Json(name = "club_ids")
    var clubIds = listOf<Int>()
    @Json(name = "coach_club_ids")
    var coachClubIds = listOf<Int>()
    @Json(name = "admin_club_ids")
    var adminClubIds = listOf<Int>()
    @Json(name = "employee_club_ids")
    var employeeClubIds = listOf<Int>()
    @Json(name = "selected_bodymetrics")
    var selectedBodymetrics = listOf<String>()
    @Json(name = "member_ids")
    var memberIds = listOf<UserClubMemberJsonModel>()
}
